/*
 * Registers a food item in the foods tab that is consumed with the EAT use action. initElements
 * queues a supplier that builds FoodItemCustom. That class sets its properties and food values in
 * the constructor and names itself vegetarian_futomaki to match the @ObjectHolder field.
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
public class VegetarianFutomakiItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:vegetarian_futomaki")
	public static final Item block = null;
	public VegetarianFutomakiItem(OtakuWorldModElements instance) {
		super(instance, 202);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64)
					.func_208103_a(Rarity.COMMON).func_221540_a((new Food.Builder()).func_221456_a(8)
							.func_221454_a(0.30000001192092896f).func_221453_d()));
			setRegistryName("vegetarian_futomaki");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
