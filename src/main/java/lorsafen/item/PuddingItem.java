/*
 * Registers one food item, pudding, in FoodsItemGroup.tab that is consumed with the eat action;
 * Forge injects the registered instance into the block field through ObjectHolder.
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
public class PuddingItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:pudding")
	public static final Item block = null;
	public PuddingItem(OtakuWorldModElements instance) {
		super(instance, 225);
	}

	@Override
	public void initElements() {
		// Each call of the supplier creates a new FoodItemCustom, which sets its own registry name
		// in its constructor.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Stacks to 64 with COMMON rarity; the Food builder is given 8 and 0.8f before
			// func_221453_d finishes it.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(8).func_221454_a(0.8f).func_221453_d()));
			setRegistryName("pudding");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
