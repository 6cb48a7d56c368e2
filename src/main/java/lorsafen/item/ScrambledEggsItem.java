/*
 * Registers a "scrambled_eggs" food item in FoodsItemGroup with common rarity, built from a Food
 * with values 5 and 0.5f and func_221453_d applied, and eaten with the EAT use action.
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
public class ScrambledEggsItem extends OtakuWorldModElements.ModElement {
	/**
	 * Filled by Forge with the registered "otaku_world:scrambled_eggs" item; it is null until
	 * registry injection.
	 */
	@ObjectHolder("otaku_world:scrambled_eggs")
	public static final Item block = null;

	public ScrambledEggsItem(OtakuWorldModElements instance) {
		super(instance, 213);
	}

	@Override
	public void initElements() {
		// The supplier builds the item only when the element list is read.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(
					new Food.Builder().func_221456_a(5).func_221454_a(0.5f).func_221453_d()));
			setRegistryName("scrambled_eggs");
		}

		/**
		 * EAT gives the eating use pose.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
