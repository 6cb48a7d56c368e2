/*
 * Queues a supplier for a basic item in the shared item list: objects tab, stacks of 64, common
 * rarity, registry name arasaka_hlr_12_x_back.
 */
package lorsafen.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.ObjectsItemGroup;

/**
 * Registers the rifle back part as a plain item.
 */
@OtakuWorldModElements.ModElement.Tag
public class ArasakaHLR12XBackItem extends OtakuWorldModElements.ModElement {
	/**
	 * The registry fills this field with the item registered under this id; it stays null until
	 * then.
	 */
	@ObjectHolder("otaku_world:arasaka_hlr_12_x_back")
	public static final Item block = null;
	public ArasakaHLR12XBackItem(OtakuWorldModElements instance) {
		super(instance, 1431);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON))
				.setRegistryName("arasaka_hlr_12_x_back"));
	}
}
