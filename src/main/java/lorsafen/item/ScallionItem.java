/*
 * Registers a plain food item named scallion in FoodsItemGroup.tab. It is built like the sake item
 * but with Food.Builder values 3 and 0.3f, no after-use procedure, and UseAction.EAT.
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
public class ScallionItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this field from otaku_world:scallion, which matches the name set in the
	 * FoodItemCustom constructor.
	 */
	@ObjectHolder("otaku_world:scallion")
	public static final Item block = null;
	public ScallionItem(OtakuWorldModElements instance) {
		super(instance, 174);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("scallion");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// EAT, unlike sake's DRINK, and there is no override of the finished-use method, so
			// eating has no extra effect.
			return UseAction.EAT;
		}
	}
}
