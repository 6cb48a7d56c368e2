package lorsafen.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.FoodsItemGroup;

/**
 * Registers raw_skipjack_tuna as a stackable eaten food in FoodsItemGroup.tab; Forge injects the
 * registered instance into the block field through ObjectHolder.
 */
@OtakuWorldModElements.ModElement.Tag
public class RawSkipjackTunaItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:raw_skipjack_tuna")
	public static final Item block = null;
	public RawSkipjackTunaItem(OtakuWorldModElements instance) {
		super(instance, 182);
	}

	@Override
	public void initElements() {
		// The item is built lazily, when the registry calls this supplier, and names itself in its
		// constructor.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The Food builder receives 5 and 0.3f, the same values as raw_octopus, with COMMON
			// rarity and stacks of 64.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(5).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("raw_skipjack_tuna");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
