/*
 * Registers one food item named futomaki by queuing a supplier on the shared mod-element item
 * list. The registered instance is then read back through the static holder, and eating is its use
 * action.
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
public class FutomakiItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this holder after registration, so it reads null before then. It stays null if
	 * its path stops matching the registry name set in the constructor below.
	 */
	@ObjectHolder("otaku_world:futomaki")
	public static final Item block = null;
	public FutomakiItem(OtakuWorldModElements instance) {
		super(instance, 201);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(10).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("futomaki");
		}

		@Override
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			// Every stack reports EAT, whatever stack is passed in.
			return UseAction.EAT;
		}
	}
}
