/*
 * Registers raw_shrimp as an eaten food item in FoodsItemGroup.tab that does more than the plain
 * raw seafood items: when eating finishes, the inherited consumption logic runs first, then the
 * eating entity is passed to RawShrimpAlComerlaProcedure through a name-keyed map. Its Food uses 1
 * and 0.3f, the smallest integer among these foods.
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
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.FoodsItemGroup;
import lorsafen.procedures.RawShrimpAlComerlaProcedure;

@OtakuWorldModElements.ModElement.Tag
public class RawShrimpItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:raw_shrimp")
	public static final Item block = null;
	public RawShrimpItem(OtakuWorldModElements instance) {
		super(instance, 194);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(1).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("raw_shrimp");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		/**
		 * Runs when use finishes: the result of super.func_77654_b is kept, the procedure is
		 * invoked, and that same kept stack is returned, so the procedure's work never replaces
		 * the returned stack.
		 */
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// The procedure reads its inputs by key from this map; only the entity is
				// supplied, under "entity", so no world or position reaches it from here.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RawShrimpAlComerlaProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
