/*
 * Spawns dropped items at coordinates from a dependency map, choosing a cosplay piece or a pile of
 * fur through an if-else ladder of fresh random draws. The x, y, z and world entries are checked
 * in that order, and the first null one ends the call. Each rung's threshold applies only after
 * all earlier draws have failed. The last two rungs spawn several fur entities, so the fur dropped
 * per call averages 2 × 0.1536 + 3 × 0.0384 = 0.4224.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.item.FurItem;
import lorsafen.item.JackCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class JackEntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public JackEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 745);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, whereas a present key with a null value returns without a
		// message.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure JackEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure JackEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure JackEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure JackEntityDies!");
			return;
		}
		// An Integer coordinate is widened to double, and any non-Integer value must be a Double
		// or the cast throws.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The helmet rung needs an exact 0.0 from Math.random(), which returns values in [0, 1).
		if (Math.random() <= 0.0) {
			// Every spawn checks that the field_72995_K flag of the func_201672_e world is false.
			// If it is true, the chosen rung spawns nothing.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(JackCosplayItem.helmet));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.2) {
			// The body drops with probability 0.2.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(JackCosplayItem.body));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.4) {
			// The legs drop with probability 0.8 × 0.4 = 0.32.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(JackCosplayItem.legs));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.6) {
			// The boots drop with probability 0.8 × 0.6 × 0.6 = 0.288.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(JackCosplayItem.boots));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.8) {
			// This rung is reached with probability 0.8 × 0.6 × 0.4 × 0.8 = 0.1536. Its two blocks
			// each spawn one fur entity.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FurItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FurItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 1) {
			// The <= 1 test always passes, so the leftover 0.8 × 0.6 × 0.4 × 0.2 = 0.0384 lands
			// here. This rung spawns three separate fur entities.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FurItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FurItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FurItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
