/*
 * Defines a drinkable food item that, when its use finishes, hands the user to
 * AlcoholFoodEatenProcedure. initElements queues a supplier for FoodItemCustom, whose constructor
 * sets the item's properties and registry name. The static block field is filled by name from the
 * registry.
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
public class MirinItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:mirin")
	public static final Item block = null;

	public MirinItem(OtakuWorldModElements instance) {
		super(instance, 240);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.2F).func_221453_d()));
			setRegistryName("mirin");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			// Makes using the item play as drinking rather than eating.
			return UseAction.DRINK;
		}

		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The parent's finishing logic runs first, and its returned stack is what this method
			// returns after the procedure has run.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// The procedure takes its input through this map, keyed by "entity".
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			AlcoholFoodEatenProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
