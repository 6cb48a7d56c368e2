/*
 * Registers an objects-tab item through its own subclass, ItemCustom, which only sets stack size
 * 64, common rarity and the registry name.
 */
package lorsafen.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.ObjectsItemGroup;

/**
 * Repair material of the anti-sensei knife; dropped by Koro Sensei.
 */
@OtakuWorldModElements.ModElement.Tag
public class AntiSenseiMaterialItem extends OtakuWorldModElements.ModElement {
	/**
	 * The registry fills this field with the item registered under this id; it stays null until
	 * then.
	 */
	@ObjectHolder("otaku_world:anti_sensei_material")
	public static final Item block = null;
	public AntiSenseiMaterialItem(OtakuWorldModElements instance) {
		super(instance, 1388);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	/**
	 * Adds no behaviour beyond the plain Item; the subclass only fixes its properties and its
	 * name.
	 */
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("anti_sensei_material");
		}
	}
}
