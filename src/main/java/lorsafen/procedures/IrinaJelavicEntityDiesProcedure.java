/*
 * Spawns dropped items at a position read from a dependency map, choosing among four cosplay
 * pieces and three other items with a chain of random draws. executeProcedure first checks that x,
 * y, z and world are present and returns early if any is null. It then walks an if-else ladder in
 * which every test calls Math.random() again, so each threshold only applies to draws that failed
 * all the earlier rungs. Every call that passes the checks takes exactly one rung, and only the
 * last rung spawns more than one entity.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.item.AntiSenseiBulletsItem;
import lorsafen.item.AntiSenseiHandgunsItem;
import lorsafen.item.AntiSenseiKnifeItem;
import lorsafen.item.IrinaJelavicCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class IrinaJelavicEntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public IrinaJelavicEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 700);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the procedure, but the warning is logged only when the key is
		// missing. A key that is present but mapped to null returns without any log.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure IrinaJelavicEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure IrinaJelavicEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure IrinaJelavicEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure IrinaJelavicEntityDies!");
			return;
		}
		// An Integer is unboxed and widened to double, and any other value is cast to Double. So a
		// Long or Float here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Math.random() returns values in [0, 1), so this helmet rung matches only an exact 0.0
		// draw. The practical odds come from the later rungs, each conditional on every earlier
		// draw failing.
		if (Math.random() <= 0.0) {
			// Each spawn block checks the field_72995_K flag of the world from func_201672_e. When
			// that flag is true, no entity is created, although the random draw that chose the
			// rung has already been made.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(IrinaJelavicCosplayItem.helmet));
				// The dropped entity gets func_174867_a(10) before func_217376_c adds it to the
				// world.
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.1) {
			// The body drops with probability 0.1.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(IrinaJelavicCosplayItem.body));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.2) {
			// The legs need the 0.1 draw to fail first, giving 0.9 × 0.2 = 0.18.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(IrinaJelavicCosplayItem.legs));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.4) {
			// The boots drop with probability 0.9 × 0.8 × 0.4 = 0.288.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(IrinaJelavicCosplayItem.boots));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.6) {
			// The handguns drop with probability 0.9 × 0.8 × 0.6 × 0.6 = 0.2592.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiHandgunsItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.8) {
			// The knife drops with probability 0.9 × 0.8 × 0.6 × 0.4 × 0.8 = 0.13824.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiKnifeItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 1) {
			// The <= 1 test always passes, so this rung takes the remainder, 0.9 × 0.8 × 0.6 × 0.4
			// × 0.2 = 0.03456. All six reachable rungs sum to exactly 1.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiBulletsItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
			// This second, identical block creates a separate entity with its own one-item stack,
			// so this rung drops two bullets.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiBulletsItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
