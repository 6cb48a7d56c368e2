/*
 * Adds a supplier for a plain Item in VehiclesItemGroup.tab with COMMON rarity, registered as
 * kaneda_motorcycle_front; the item is built only when the supplier is called.
 */
package lorsafen.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.VehiclesItemGroup;

/**
 * Registers the motorcycle front part as a plain item.
 */
@OtakuWorldModElements.ModElement.Tag
public class KanedaMotorcycleFrontItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge fills it from the kaneda_motorcycle_front registration, so read it only
	 * after registry setup.
	 */
	@ObjectHolder("otaku_world:kaneda_motorcycle_front")
	public static final Item block = null;
	public KanedaMotorcycleFrontItem(OtakuWorldModElements instance) {
		super(instance, 1433);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(VehiclesItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON))
				.setRegistryName("kaneda_motorcycle_front"));
	}
}
