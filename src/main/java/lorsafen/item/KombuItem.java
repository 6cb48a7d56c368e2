/*
 * Registers a single edible item. initElements queues a supplier, and each FoodItemCustom it
 * produces sets up its properties and registry name in its own constructor. Forge then fills the
 * block field with the registered item.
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
public class KombuItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:kombu")
	public static final Item block = null;
	public KombuItem(OtakuWorldModElements instance) {
		super(instance, 179);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The Food is built inline from 3 and 0.3f and attached through the Properties chain,
			// together with the tab, 64 and Rarity.COMMON.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("kombu");
		}

		/**
		 * Returning EAT makes using the item play the eating action.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
