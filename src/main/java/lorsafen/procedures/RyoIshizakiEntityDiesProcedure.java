/*
 * Spawns one loot item at the given coordinates, chosen by a chain of random draws among cosplay
 * pieces and a soccer ball block. Each else branch makes a fresh Math.random() call, so a piece's
 * share is the product of the failed tests above it and its own test, and the shares traced below
 * add up to about 1. Nothing is spawned when the world's field_72995_K flag is true.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.block.SoccerBallBlock;
import lorsafen.item.RyoIshizakiCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class RyoIshizakiEntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public RyoIshizakiEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1226);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked before use. A missing key logs a warning and returns, while a
		// key that is present but mapped to null returns silently, so nothing spawns in either
		// case.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure RyoIshizakiEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure RyoIshizakiEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure RyoIshizakiEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure RyoIshizakiEntityDies!");
			return;
		}
		// An Integer coordinate is widened to double, and any other type is cast straight to
		// Double, so a Float or Long value would throw ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (Math.random() <= 0) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
						new ItemStack(RyoIshizakiCosplayItem.helmet, (int) (1)));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else {
			// First real split: a fresh draw at or below 0.2 gives the body piece, about one call
			// in five.
			if (Math.random() <= 0.2) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(RyoIshizakiCosplayItem.body, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else {
				// Reached with chance 0.8, and a draw at or below 0.5 gives legs, 0.8 × 0.5 = 0.4
				// overall.
				if (Math.random() <= 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
								new ItemStack(RyoIshizakiCosplayItem.legs, (int) (1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				} else {
					// Reached with chance 0.4. Boots take 0.4 × 0.8 = 0.32, and the soccer ball
					// gets the remaining 0.08.
					if (Math.random() <= 0.8) {
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
									new ItemStack(RyoIshizakiCosplayItem.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else {
						// Math.random() returns values below 1, so this test always passes and the
						// soccer ball spawns whenever this branch is reached.
						if (Math.random() <= 1) {
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
										new ItemStack(SoccerBallBlock.block, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
					}
				}
			}
		}
	}
}
