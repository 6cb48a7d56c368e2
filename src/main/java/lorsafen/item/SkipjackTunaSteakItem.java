/*
 * Registers one edible item in the foods tab. A nested Item subclass sets its properties, food
 * values and registry name in its constructor. The element queues a supplier that builds it later,
 * and Forge fills the static holder from the registry name after registration.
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
public class SkipjackTunaSteakItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:skipjack_tuna_steak")
	public static final Item block = null;

	public SkipjackTunaSteakItem(OtakuWorldModElements instance) {
		super(instance, 183);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The food is built with the values 3 and 0.3f. The properties chain also sets the
			// foods tab, 64 and COMMON rarity.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("skipjack_tuna_steak");
		}

		/**
		 * Returns EAT for every stack; the argument is not consulted.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
