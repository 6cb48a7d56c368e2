/*
 * Adds a candy food item to FoodsItemGroup.tab through a supplier, with a Food of fixed values 1
 * and 0.3f and the EAT use action for every stack.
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
public class CandyItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:candy")
	public static final Item block = null;
	public CandyItem(OtakuWorldModElements instance) {
		super(instance, 222);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, so the Food and registry name are set only when the
		// elements list calls it.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(1).func_221454_a(0.3f).func_221453_d()));
			// Must equal the otaku_world:candy id in the @ObjectHolder above for the static field
			// to be filled.
			setRegistryName("candy");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
