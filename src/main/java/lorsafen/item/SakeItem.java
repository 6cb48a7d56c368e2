/*
 * Registers a stackable drink item named sake in FoodsItemGroup.tab. When a use finishes, the
 * inherited handling runs first and its returned stack is kept. AlcoholFoodEatenProcedure is then
 * called with the drinking entity passed in a map. The static block field is filled by Forge's
 * ObjectHolder injection from otaku_world:sake.
 */
package lorsafen.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.FoodsItemGroup;
import lorsafen.procedures.AlcoholFoodEatenProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SakeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:sake")
	public static final Item block = null;
	public SakeItem(OtakuWorldModElements instance) {
		super(instance, 241);
	}

	@Override
	public void initElements() {
		// The supplier defers creating FoodItemCustom until the list is consumed.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The Food.Builder values 6 and 0.8f are built and attached to the properties before
			// the Item constructor receives them.
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.8f).func_221453_d()));
			setRegistryName("sake");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// DRINK makes using this item behave as drinking rather than the eating used by the
			// scallion item.
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// super runs before the procedure so the standard result stack is computed first. That
			// stack is what this method returns.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// Dependencies are passed by string key, and this caller supplies only "entity".
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			AlcoholFoodEatenProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
