/*
 * Registers one food item through a queued supplier. The nested FoodItemCustom constructor sets
 * its properties and its registry name, so creating an instance is all the supplier has to do.
 * Forge injects the registered item into the static block field.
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
public class KombuSheetItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:kombu_sheet")
	public static final Item block = null;
	public KombuSheetItem(OtakuWorldModElements instance) {
		super(instance, 178);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The Food here is built from 1 and 0.3f, and the rest of the Properties chain uses
			// the food tab, 64 and Rarity.COMMON.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("kombu_sheet");
		}

		/**
		 * UseAction.EAT gives the item the eating animation when used.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
