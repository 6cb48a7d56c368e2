/*
 * Registers a food item named ehomaki. initElements queues a supplier that builds FoodItemCustom,
 * and Forge then injects the registered item into block through @ObjectHolder.
 */
package lorsafen.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.FoodsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class EhomakiItem extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered under this key, so reading it earlier
	 * yields null.
	 */
	@ObjectHolder("otaku_world:ehomaki")
	public static final Item block = null;
	public EhomakiItem(OtakuWorldModElements instance) {
		super(instance, 207);
	}

	@Override
	public void initElements() {
		// Only a supplier is queued here, so FoodItemCustom is constructed when that supplier is
		// called.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(14).func_221454_a(0.3f).func_221453_d()));
			// Must equal the path in the @ObjectHolder key above, or block is never filled.
			setRegistryName("ehomaki");
		}
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
