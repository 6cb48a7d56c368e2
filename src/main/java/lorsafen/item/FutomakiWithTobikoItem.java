/*
 * Registers one food item named futomaki_with_tobiko through the mod-element item list. It is
 * built like FutomakiItem, except that the food builder gets 12 where FutomakiItem passes 10.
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
public class FutomakiWithTobikoItem extends OtakuWorldModElements.ModElement {
	/**
	 * Filled by Forge only after registration and only while this path matches the registry name
	 * set in the constructor below; otherwise it reads null.
	 */
	@ObjectHolder("otaku_world:futomaki_with_tobiko")
	public static final Item block = null;
	public FutomakiWithTobikoItem(OtakuWorldModElements instance) {
		super(instance, 203);
	}

	@Override
	public void initElements() {
		// A supplier, so the item is built when the list is consumed rather than when this element
		// is created.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(12).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("futomaki_with_tobiko");
		}

		@Override
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			return UseAction.EAT;
		}
	}
}
