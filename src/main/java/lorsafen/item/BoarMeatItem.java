/*
 * Adds a food item whose properties, including a Food built from fixed numbers 4 and 0.3f, are all
 * set in its constructor. The item reports the EAT use action for any stack.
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
public class BoarMeatItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:boar_meat")
	public static final Item block = null;
	public BoarMeatItem(OtakuWorldModElements instance) {
		super(instance, 208);
	}

	@Override
	public void initElements() {
		// A new FoodItemCustom is made each time the supplier runs, and its constructor also sets
		// the registry name.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.3f).func_221451_a().func_221453_d()));
			// Must equal the path in the @ObjectHolder id above, or the static field is never
			// filled.
			setRegistryName("boar_meat");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			// The stack argument is not examined.
			return UseAction.EAT;
		}
	}
}
