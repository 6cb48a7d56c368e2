/*
 * Registers one lollipop food item: initElements queues a supplier for FoodItemCustom, whose
 * constructor sets the tab, properties, food values and registry name from which Forge fills the
 * block field.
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
public class LollipopItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:lollipop")
	public static final Item block = null;

	public LollipopItem(OtakuWorldModElements instance) {
		super(instance, 223);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64)
					.func_208103_a(Rarity.COMMON).func_221540_a((new Food.Builder())
					.func_221456_a(2)
					.func_221454_a(0.3f).func_221453_d()));
			setRegistryName("lollipop");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Returns 45 for every stack, whatever it holds.
			return 45;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Every stack uses the EAT action.
			return UseAction.EAT;
		}
	}
}
