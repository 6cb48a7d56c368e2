/*
 * Registers one eatable item, chocolate_taiyaki, in the foods tab. The registered instance is
 * exposed through a static holder that other code can read once registration is done.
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
public class ChocolateTaiyakiItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge injects the registered item here. The key must match the namespace plus the
	 * setRegistryName value, otherwise the field stays null.
	 */
	@ObjectHolder("otaku_world:chocolate_taiyaki")
	public static final Item block = null;

	public ChocolateTaiyakiItem(OtakuWorldModElements instance) {
		super(instance, 217);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());

	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(12).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("chocolate_taiyaki");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
