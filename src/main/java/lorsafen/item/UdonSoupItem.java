/*
 * Registers a stackable food item that is used with the drink action instead of eating.
 * initElements queues a supplier for FoodItemCustom. Its constructor sets the tab, properties,
 * food values and registry name, and its overrides return the DRINK use action and a vanilla sound
 * event.
 */
package lorsafen.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.FoodsItemGroup;

@OtakuWorldModElements.ModElement.Tag
public class UdonSoupItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:udon_soup")
	public static final Item block = null;
	public UdonSoupItem(OtakuWorldModElements instance) {
		super(instance, 228);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64)
					.func_208103_a(Rarity.COMMON).func_221540_a((new Food.Builder()).func_221456_a(10)
							.func_221454_a(0.6f).func_221453_d()));
			// Setting the name inside the constructor means every instance the supplier builds is
			// already named udon_soup, which matches the path of the holder field's id.
			setRegistryName("udon_soup");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}
	}
}
