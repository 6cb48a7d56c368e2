/*
 * Registers one edible item, makizushi_with_tobiko, built like MakizushiItem except that its Food
 * uses 14 instead of 10. A queued supplier constructs FoodItemCustom, which names itself, and the
 * @ObjectHolder field receives the registered item.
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
public class MakizushiWithTobikoItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:makizushi_with_tobiko")
	public static final Item block = null;
	public MakizushiWithTobikoItem(OtakuWorldModElements instance) {
		super(instance, 200);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Chains group FoodsItemGroup.tab, the value 64, Rarity.COMMON and a Food built from
			// 14 and 0.3f.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a((new Food.Builder()).func_221456_a(14).func_221454_a(0.3f).func_221453_d()));
			// The otaku_world:makizushi_with_tobiko holder above resolves through this path.
			setRegistryName("makizushi_with_tobiko");
		}

		/**
		 * Returns EAT for any stack.
		 */
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
