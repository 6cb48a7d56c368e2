/*
 * Registers one stackable food item through a deferred supplier, with its static field filled by
 * ObjectHolder from the matching registry name.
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
public class NomotatoBreadItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:nomotato_bread")
	public static final Item block = null;
	public NomotatoBreadItem(OtakuWorldModElements instance) {
		super(instance, 245);
	}

	@Override
	public void initElements() {
		// Stored as a lambda, so the item is built only when the supplier is invoked.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Food values 6 and 0.3f make this three times the first value used by the nomotato
			// and noodles items.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(6).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("nomotato_bread");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
