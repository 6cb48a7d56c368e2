/*
 * Builds a food item in the foods tab and overrides its use animation and consumption sound.
 */
package lorsafen.item;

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

/**
 * Food item that restores 4 hunger and is drunk, not eaten.
 */
@OtakuWorldModElements.ModElement.Tag
public class GreenTeaItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this with the registered item after registration; it reads null before that.
	 */
	@ObjectHolder("otaku_world:green_tea")
	public static final Item block = null;

	public GreenTeaItem(OtakuWorldModElements instance) {
		super(instance, 1442);
	}

	@Override
	public void initElements() {
		// The supplier delays building the item until the element list is read.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The saturation modifier 0.3 with 4 hunger gives 4 × 0.3 × 2 = 2.4 saturation per
			// use.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("green_tea");
		}

		/**
		 * DRINK switches the held pose and animation to drinking.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		/**
		 * Sound played while the item is consumed, in place of the default.
		 */
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}
	}
}
