/*
 * Registers a food item under FoodsItemGroup.tab, created lazily by the supplier queued in
 * initElements. FoodItemCustom fixes every property in its constructor and answers three per-stack
 * queries with constants, one of which makes the item drunk rather than eaten.
 */
package lorsafen.item;

import java.util.function.Supplier;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.FoodsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class DashiItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:dashi")
	public static final Item block = null;
	public DashiItem(OtakuWorldModElements instance) {
		super(instance, 226);
	}

	@Override
	public void initElements() {
		elements.items.add((Supplier<Item>) () -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(5).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("dashi");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Returns 25 for every stack, whatever its count or data.
			return 25;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// DRINK replaces the EAT action that the dulce de leche and egg sandwich items return.
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			// One fixed sound event shared by every stack.
			return SoundEvents.field_187664_bz;
		}
	}
}
