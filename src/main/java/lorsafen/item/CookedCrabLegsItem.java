/*
 * Registers cooked_crab_legs as an eatable item in the foods tab and publishes the registered
 * instance through the static holder below.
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
public class CookedCrabLegsItem extends OtakuWorldModElements.ModElement {
	/**
	 * Null until Forge injects the item named otaku_world:cooked_crab_legs; changing the registry
	 * name without changing this key leaves it null.
	 */
	@ObjectHolder("otaku_world:cooked_crab_legs")
	public static final Item block = null;

	public CookedCrabLegsItem(OtakuWorldModElements instance) {
		super(instance, 193);
	}

	@Override
	public void initElements() {
		// Queues a factory rather than an item, so construction waits until the supplier runs.
		elements.items.add(() -> new FoodItemCustom());

	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(6).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("cooked_crab_legs");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
