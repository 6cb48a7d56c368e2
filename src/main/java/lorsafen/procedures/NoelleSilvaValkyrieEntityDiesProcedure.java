/*
 * Turns one entity death, passed in as x, y, z and world entries of a map, into item drops at that
 * point. A single static method checks and casts the four entries, runs a chained random roll that
 * picks exactly one of eleven loot outcomes, then runs an independent 5% roll for an extra
 * WaterGrimoireItem. The thresholds and structure match NoelleSilvaEntityDiesProcedure, with these
 * differences: the cosplay pieces come from NoelleSilvaValkyrieCosplayItem, the seventh outcome is
 * SpearofValkyrieItem, and the last outcome drops two DulcedeLecheItem. Unlike that procedure, no
 * entity is spawned afterwards. Every drop is guarded by a negated field_72995_K test on the world
 * returned by func_201672_e.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.item.CandyItem;
import lorsafen.item.ChocolateItem;
import lorsafen.item.DulcedeLecheItem;
import lorsafen.item.LollipopItem;
import lorsafen.item.MagicEssenceItem;
import lorsafen.item.MagicFragmentItem;
import lorsafen.item.NoelleSilvaValkyrieCosplayItem;
import lorsafen.item.SpearofValkyrieItem;
import lorsafen.item.WaterGrimoireItem;

@OtakuWorldModElements.ModElement.Tag
public class NoelleSilvaValkyrieEntityDiesProcedure extends OtakuWorldModElements.ModElement {

	/**
	 * Passes the shared OtakuWorldModElements instance and 954 to the ModElement superclass; the
	 * static executeProcedure never uses this object.
	 */
	public NoelleSilvaValkyrieEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 954);
	}

	/**
	 * Expects "x", "y" and "z" as an Integer or a Double and "world" as an IWorld. All four are
	 * checked before any cast, so a missing one stops the call before any drop.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, but a key present with a null value returns without any
		// warning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure NoelleSilvaValkyrieEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure NoelleSilvaValkyrieEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure NoelleSilvaValkyrieEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure NoelleSilvaValkyrieEntityDies!");
			return;
		}
		// An Integer such as 7 becomes 7.0 and a Double is unboxed. Other boxed types, such as a
		// Long, make the (double) cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Every else-if makes a new draw in [0, 1), so chances compound. This test needs exactly
		// 0.0, and the following branches give about 0.1 for body, 0.18 for legs, 0.216 for boots
		// and 0.2016 for two essence.
		if ((Math.random() <= 0//0%
		)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(NoelleSilvaValkyrieCosplayItem.helmet));
				// All drops here get the same value, 10, through func_174867_a before being added.
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.1)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(NoelleSilvaValkyrieCosplayItem.body));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.2)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(NoelleSilvaValkyrieCosplayItem.legs));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.3)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(NoelleSilvaValkyrieCosplayItem.boots));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.4)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicEssenceItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			// Repeated blocks give several one-item entities at the same point, rather than one
			// larger stack.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicEssenceItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.5)) {
			// This branch is reached with chance 0.3024, so four fragments drop with chance 0.3024
			// × 0.5 = 0.1512.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicFragmentItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicFragmentItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicFragmentItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicFragmentItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.6)) {
			if (!world.func_201672_e().field_72995_K) {
				// The spear drops with chance 0.1512 × 0.6 ≈ 0.0907, and this is the only source
				// of SpearofValkyrieItem here.
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(SpearofValkyrieItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.7)) {
			if (!world.func_201672_e().field_72995_K) {
				// Two chocolates drop with chance ≈ 0.0423.
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(ChocolateItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(ChocolateItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.8)) {
			if (!world.func_201672_e().field_72995_K) {
				// Four candies drop with chance ≈ 0.0145.
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(CandyItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(CandyItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(CandyItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(CandyItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.9)) {
			if (!world.func_201672_e().field_72995_K) {
				// Two lollipops drop with chance ≈ 0.0033.
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(LollipopItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(LollipopItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 1.0)) {
			// Because Math.random() is always below 1.0, this test passes whenever it is reached.
			// That needs all nine earlier draws to fail, a chance of 0.9 × 0.8 × … × 0.1 ≈
			// 0.00036.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(DulcedeLecheItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(DulcedeLecheItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		}
		// This bonus roll is independent of the chain above and has no else branch: one
		// WaterGrimoireItem with chance 0.05, and nothing the other 0.95 of the time.
		if ((Math.random() <= 0.05)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(WaterGrimoireItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		}
	}

}
