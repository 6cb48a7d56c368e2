/*
 * Reads x, y, z and world from a dependency map and, on a single chain of random rolls, drops one
 * item at that point: a TerrenceGrandchesterCosplayItem piece or an Items.field_151033_d. The
 * constructor only passes the instance and the number 1217 to the ModElement constructor, and
 * callers invoke the static executeProcedure with the map already filled. Nothing is kept between
 * calls.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.item.TerrenceGrandchesterCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class TerrenceGrandchesterAlMorirProcedure extends OtakuWorldModElements.ModElement {
	public TerrenceGrandchesterAlMorirProcedure(OtakuWorldModElements instance) {
		super(instance, 1217);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in turn: a missing key logs a warning and returns, while a
		// key present but mapped to null returns silently, so nothing drops unless all four values
		// are present.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure TerrenceGrandchesterAlMorir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure TerrenceGrandchesterAlMorir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure TerrenceGrandchesterAlMorir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure TerrenceGrandchesterAlMorir!");
			return;
		}
		// Coordinates may arrive boxed as Integer or Double; an Integer is unboxed and widened,
		// anything else is cast to double, and any other boxed type would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Every else-if draws a fresh Math.random(), so the chances multiply. The helmet drops
		// only on an exact 0.0 and the body with 0.2. Legs come at 0.8 × 0.5 = 0.4 and boots at
		// 0.8 × 0.5 × 0.7 = 0.28. The last branch takes the remaining 0.12 because Math.random()
		// is always below 1.
		if (Math.random() <= 0) {
			// The drop is built only when world.func_201672_e().field_72995_K is false; otherwise
			// the roll is still used up but nothing spawns.
			if (!world.func_201672_e().field_72995_K) {
				// Every branch repeats the same three steps. It creates an ItemEntity at (x, y, z)
				// holding a one-item stack, calls func_174867_a(10) on it, then hands it to
				// world.func_217376_c.
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TerrenceGrandchesterCosplayItem.helmet));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.2) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TerrenceGrandchesterCosplayItem.body));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.5) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TerrenceGrandchesterCosplayItem.legs));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.7) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TerrenceGrandchesterCosplayItem.boots));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 1) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_151033_d));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
