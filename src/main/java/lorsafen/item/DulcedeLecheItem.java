/*
 * Registers a food item under FoodsItemGroup.tab, built lazily by the supplier queued in
 * initElements. Its food values are fixed by the Food.Builder chain in the constructor, and it has
 * an EAT use action.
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
public class DulcedeLecheItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:dulcede_leche")
	public static final Item block = null;
	public DulcedeLecheItem(OtakuWorldModElements instance) {
		super(instance, 224);
	}

	@Override
	public void initElements() {
		elements.items.add((Supplier<Item>) () -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The builder takes 5 and 0.3f, the same pair as the dashi item; unlike dashi, this
			// class overrides only the use action.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(5).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("dulcede_leche");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Returns EAT for every stack, whatever its contents.
			return UseAction.EAT;
		}
	}
}
