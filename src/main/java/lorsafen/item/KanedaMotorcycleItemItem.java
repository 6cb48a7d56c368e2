/*
 * Registers kaneda_motorcycle_item as an ItemCustom, an Item subclass that adds nothing but fixed
 * properties in VehiclesItemGroup.tab and its registry name; initElements only queues a supplier
 * for it.
 */
package lorsafen.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.VehiclesItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class KanedaMotorcycleItemItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered item here; until then, or if the names diverge, it is null.
	 */
	@ObjectHolder("otaku_world:kaneda_motorcycle_item")
	public static final Item block = null;
	public KanedaMotorcycleItemItem(OtakuWorldModElements instance) {
		super(instance, 1572);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(VehiclesItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("kaneda_motorcycle_item");
		}
	}
}
