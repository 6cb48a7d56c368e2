/*
 * Registers one food item, ramen_soup, in FoodsItemGroup.tab that is consumed with the drink
 * action and returns a fixed sound from an overridden method instead of relying on the inherited
 * one.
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
public class RamenSoupItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:ramen_soup")
	public static final Item block = null;
	public RamenSoupItem(OtakuWorldModElements instance) {
		super(instance, 227);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The builder receives 15 and 0.7f, the largest integer given to any Food.Builder
			// among these food items; pudding, for comparison, uses 8.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(15).func_221454_a(0.7f).func_221453_d()));
			setRegistryName("ramen_soup");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			// DRINK rather than EAT sets the use animation for consuming this item.
			return UseAction.DRINK;
		}

		public SoundEvent func_225519_S__() {
			// Returns one fixed SoundEvents constant for this item, whatever the stack or context.
			return SoundEvents.field_187664_bz;
		}
	}
}
