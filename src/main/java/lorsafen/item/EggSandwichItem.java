/*
 * Registers the egg sandwich food item under FoodsItemGroup.tab. The supplier queued in
 * initElements constructs it lazily, and its constructor fixes all properties, with food values of
 * 8 and 0.5f against the 5 and 0.3f used by the dashi and dulce de leche items.
 */
package lorsafen.item;

import java.util.function.Supplier;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.FoodsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class EggSandwichItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:egg_sandwich")
	public static final Item block = null;
	public EggSandwichItem(OtakuWorldModElements instance) {
		super(instance, 214);
	}

	@Override
	public void initElements() {
		elements.items.add((Supplier<Item>) () -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(8).func_221454_a(0.5f).func_221453_d()));
			// This name must match the path in the holder id otaku_world:egg_sandwich for Forge to
			// fill the static field.
			setRegistryName("egg_sandwich");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Returns EAT for every stack, whatever its contents.
			return UseAction.EAT;
		}
	}
}
