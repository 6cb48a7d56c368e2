/*
 * Registers one food item, a FoodItemCustom created by a supplier, in the foods item group. Its
 * properties receive 64 and Rarity.COMMON, and its Food is built from 3 and 0.3f. Its use action
 * is always EAT.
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
public class OnionItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:onion")
	public static final Item block = null;
	public OnionItem(OtakuWorldModElements instance) {
		super(instance, 173);
	}

	@Override
	public void initElements() {
		// A new FoodItemCustom is built on each supplier call, and its constructor assigns the
		// registry name.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			// This must equal the path of the ObjectHolder id otaku_world:onion for Forge to
			// inject the block field.
			setRegistryName("onion");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
