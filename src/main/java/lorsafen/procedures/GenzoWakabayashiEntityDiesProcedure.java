/*
 * Spawns one item at the x, y, z read from the dependency map, in the world read from the same
 * map. A chain of fresh random draws chooses one of six stacks, which is wrapped in an ItemEntity
 * built on world.func_201672_e(), given func_174867_a(10) and added with world.func_217376_c.
 * Nothing spawns when field_72995_K of func_201672_e() is true.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.block.SoccerBallBlock;
import lorsafen.item.GenzoWakabayashiCosplayItem;
import lorsafen.item.NankatsuCap1983Item;

@OtakuWorldModElements.ModElement.Tag
public class GenzoWakabayashiEntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public GenzoWakabayashiEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1228);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The four keys are checked in order, and the first null value stops the procedure before
		// anything spawns; a warning is logged only if that key is missing rather than mapped to
		// null.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure GenzoWakabayashiEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure GenzoWakabayashiEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure GenzoWakabayashiEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure GenzoWakabayashiEntityDies!");
			return;
		}
		// Coordinates may arrive as Integer or Double; an Integer is widened to double, and any
		// other boxed type fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Every else-if calls Math.random() again, so the odds are not the bare thresholds: helmet
		// only on an exact 0.0, body 0.2, legs 0.8×0.4=0.32, boots 0.8×0.6×0.6=0.288, soccer ball
		// 0.8×0.6×0.4×0.8=0.1536, and the cap takes the remaining 0.0384. The final <= 1 test
		// always passes, because Math.random() stays below 1.
		if (Math.random() <= 0) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(GenzoWakabayashiCosplayItem.helmet));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.2) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(GenzoWakabayashiCosplayItem.body));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.4) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(GenzoWakabayashiCosplayItem.legs));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.6) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(GenzoWakabayashiCosplayItem.boots));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.8) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(SoccerBallBlock.block));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 1) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(NankatsuCap1983Item.helmet));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
