/*
 * Registers raw_pilchard as an eaten food item in FoodsItemGroup.tab, with the registered instance
 * placed in the block field by Forge's ObjectHolder.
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
public class RawPilchardItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:raw_pilchard")
	public static final Item block = null;
	public RawPilchardItem(OtakuWorldModElements instance) {
		super(instance, 184);
	}

	@Override
	public void initElements() {
		// The supplier builds a FoodItemCustom only when the registry calls it, and the
		// constructor assigns its registry name.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Gives the Food builder 3 and 0.3f, the same as raw_flying_fish, and sets a stack
			// limit of 64.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("raw_pilchard");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
