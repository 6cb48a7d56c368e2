/*
 * Registers cooked_boar_meat as an eatable foods-tab item. Unlike the other foods here, its food
 * builder gets one extra call before the final build.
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
public class CookedBoarMeatItem extends OtakuWorldModElements.ModElement {
	/**
	 * Receives the registered item from Forge; the path after otaku_world: must equal the registry
	 * name set in the constructor.
	 */
	@ObjectHolder("otaku_world:cooked_boar_meat")
	public static final Item block = null;

	public CookedBoarMeatItem(OtakuWorldModElements instance) {
		super(instance, 209);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(10).func_221454_a(0.3F).func_221451_a()
							.func_221453_d()));
			setRegistryName("cooked_boar_meat");
		}

		/**
		 * Every stack, whatever its contents, uses the eating action.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
