/*
 * Registers one drinkable food item in the foods tab. A nested Item subclass sets the tab, food
 * values and registry name in its constructor, and overrides its use action and a sound. The
 * element only queues a supplier, and Forge fills the static holder from the registry name after
 * registration.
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

@OtakuWorldModElements.ModElement.Tag
public class SoyMilkItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:soy_milk")
	public static final Item block = null;

	public SoyMilkItem(OtakuWorldModElements instance) {
		super(instance, 242);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("soy_milk");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			// Returns DRINK for every stack instead of the base behaviour.
			return UseAction.DRINK;
		}

		/**
		 * Returns the same fixed SoundEvents constant on every call.
		 */
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}
	}
}
