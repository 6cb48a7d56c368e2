/*
 * Adds an item stacking to 64 with common rarity to the objects tab, built inline without a
 * subclass of its own.
 */
package lorsafen.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.ObjectsItemGroup;

/**
 * Registers the decoration coin as a plain item.
 */
@OtakuWorldModElements.ModElement.Tag
public class DecorationCoinItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered item here after registration; until then it is null.
	 */
	@ObjectHolder("otaku_world:decoration_coin")
	public static final Item block = null;
	public DecorationCoinItem(OtakuWorldModElements instance) {
		super(instance, 1436);
	}

	@Override
	public void initElements() {
		// Properties and registry name are set inside the supplier, so nothing is built before the
		// list is read.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ObjectsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON))
				.setRegistryName("decoration_coin"));
	}
}
