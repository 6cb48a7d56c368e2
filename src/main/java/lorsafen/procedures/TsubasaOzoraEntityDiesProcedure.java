/*
 * Reads x, y, z and world from a dependency map and drops one result of a single random chain at
 * that point. The result is a TsubasaOzoraCosplayItem piece, a SoccerBallBlock, three copies of
 * Items.field_151008_G, or a WorldCupBlock. Unlike a drop that also summons an entity, this stops
 * after the item. The constructor only passes the instance and 1222 to the ModElement constructor.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.block.SoccerBallBlock;
import lorsafen.block.WorldCupBlock;
import lorsafen.item.TsubasaOzoraCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class TsubasaOzoraEntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public TsubasaOzoraEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1222);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Keys are checked in order x, y, z, world. The first absent key logs a warning and ends
		// the call; a key mapped to null ends it without logging.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure TsubasaOzoraEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure TsubasaOzoraEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure TsubasaOzoraEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure TsubasaOzoraEntityDies!");
			return;
		}
		// An Integer coordinate is unboxed and widened to double; any other value is cast to
		// double and throws for a non-Double box.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each test draws a fresh Math.random(), so the odds multiply. The helmet drops only on an
		// exact 0.0 and the body with 0.1. Legs come at 0.9 × 0.2 = 0.18, boots at 0.72 × 0.4 =
		// 0.288 and SoccerBallBlock at 0.432 × 0.6 = 0.2592. The three field_151008_G come at
		// 0.1728 × 0.8 = 0.13824, and WorldCupBlock gets the last 0.03456.
		if (Math.random() <= 0) {
			// The ItemEntity is created, given func_174867_a(10) and passed to func_217376_c only
			// while field_72995_K is false.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TsubasaOzoraCosplayItem.helmet));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.1) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TsubasaOzoraCosplayItem.body));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.2) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TsubasaOzoraCosplayItem.legs));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.4) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TsubasaOzoraCosplayItem.boots));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.6) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(SoccerBallBlock.block));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.8) {
			// Three separate one-item entities are spawned here rather than a single stack of
			// three, each behind its own field_72995_K check.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_151008_G));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_151008_G));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_151008_G));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 1) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(WorldCupBlock.block));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
