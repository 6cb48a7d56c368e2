/*
 * Registers one edible item in the foods tab. A nested Item subclass supplies its properties, food
 * values and registry name. The element queues a supplier for it, and Forge fills the static
 * holder from the registry name after registration.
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
public class TaiyakiItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:taiyaki")
	public static final Item block = null;

	public TaiyakiItem(OtakuWorldModElements instance) {
		super(instance, 216);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(12).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("taiyaki");
		}

		/**
		 * Returns EAT for any stack, whatever is passed in.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
