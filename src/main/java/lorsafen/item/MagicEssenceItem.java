/*
 * Registers the essence as an ItemCustom that only carries fixed properties in
 * ObjectsItemGroup.tab with COMMON rarity; the queued supplier builds a fresh instance each time
 * it runs.
 */
package lorsafen.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.ObjectsItemGroup;

/**
 * Repair material of the magic weapons; held and dropped by the mages.
 */
@OtakuWorldModElements.ModElement.Tag
public class MagicEssenceItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as magic_essence.
	 */
	@ObjectHolder("otaku_world:magic_essence")
	public static final Item block = null;
	public MagicEssenceItem(OtakuWorldModElements instance) {
		super(instance, 1389);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("magic_essence");
		}
	}
}
