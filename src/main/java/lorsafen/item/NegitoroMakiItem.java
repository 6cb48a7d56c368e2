/*
 * Registers a food item stackable to 64 that restores 10 hunger points with a 0.3 saturation
 * modifier and is eaten like vanilla food.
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
public class NegitoroMakiItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:negitoro_maki")
	public static final Item block = null;

	public NegitoroMakiItem(OtakuWorldModElements instance) {
		super(instance, 206);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Ten hunger points refill five of the ten drumsticks, and saturation works out to 10
			// * 0.3 * 2 = 6.0 under vanilla's hunger-times-modifier-times-2 rule.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(10).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("negitoro_maki");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Use plays the eating animation.
			return UseAction.EAT;
		}

	}
}
