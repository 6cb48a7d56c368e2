/*
 * Registers fluorescent stone 3 as a plain item in the objects tab, stacking to 64 with common
 * rarity.
 */
package lorsafen.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.ObjectsItemGroup;

/**
 * Repair material of the green fluorescent tools and the fluorescent armour.
 */
@OtakuWorldModElements.ModElement.Tag
public class FluorescentStone3Item extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this with the registered item after registration; it reads null before that.
	 */
	@ObjectHolder("otaku_world:fluorescent_stone_3")
	public static final Item block = null;
	public FluorescentStone3Item(OtakuWorldModElements instance) {
		super(instance, 1384);
	}

	@Override
	public void initElements() {
		// The supplier delays building the item until the element list is read.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("fluorescent_stone_3");
		}
	}
}
