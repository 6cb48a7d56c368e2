/*
 * Registers the ice grimoire as an item with no behaviour of its own: initElements queues a
 * supplier, and each call of it builds a fresh ItemCustom in ObjectsItemGroup.tab with COMMON
 * rarity.
 */
package lorsafen.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.ObjectsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class IceGrimoireItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as ice_grimoire.
	 */
	@ObjectHolder("otaku_world:ice_grimoire")
	public static final Item block = null;
	public IceGrimoireItem(OtakuWorldModElements instance) {
		super(instance, 1524);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("ice_grimoire");
		}
	}
}
