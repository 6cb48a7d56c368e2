/*
 * Spawns loot at the given coordinates, chosen by a chain of random draws: either a single cosplay
 * piece, or several vanilla items dropped as separate one-item entities. Each else branch makes a
 * fresh Math.random() call, so a branch's share is the product of the failed tests above it and
 * its own test, and the shares traced below add up to about 1. Every spawn rechecks the world's
 * field_72995_K flag and is skipped when it is true.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.item.RyunosukeAkutagawaCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class RyunosukeAkutagawaEntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public RyunosukeAkutagawaEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 1011);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked before use. A missing key logs a warning and returns, while a
		// key present with a null value returns silently, so nothing spawns.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure RyunosukeAkutagawaEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure RyunosukeAkutagawaEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure RyunosukeAkutagawaEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure RyunosukeAkutagawaEntityDies!");
			return;
		}
		// An Integer coordinate is widened to double, and any other type is cast straight to
		// Double, so a Float or Long value would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (Math.random() <= 0) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
						new ItemStack(RyunosukeAkutagawaCosplayItem.helmet, (int) (1)));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else {
			// A fresh draw at or below 0.2 gives the body piece, about one call in five.
			if (Math.random() <= 0.2) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(RyunosukeAkutagawaCosplayItem.body, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else {
				// Reached with chance 0.8, and a draw at or below 0.4 gives legs, 0.8 × 0.4 = 0.32
				// overall.
				if (Math.random() <= 0.4) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
								new ItemStack(RyunosukeAkutagawaCosplayItem.legs, (int) (1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				} else {
					// Reached with chance 0.48. Boots take 0.48 × 0.6 = 0.288, leaving 0.192 for
					// the vanilla item branches.
					if (Math.random() <= 0.6) {
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
									new ItemStack(RyunosukeAkutagawaCosplayItem.boots, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else {
						// Of that 0.192, a draw at or below 0.8 (0.1536 overall) spawns five
						// Items.field_151121_aF entities, and the rest (0.0384 overall) spawns
						// three Items.field_151122_aG entities.
						if (Math.random() <= 0.8) {
							if (!world.func_201672_e().field_72995_K) {
								// Five separate ItemEntity objects holding one item each are
								// spawned at the same point rather than one stack of five, so
								// adding or removing a block changes the dropped count by one.
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
										new ItemStack(Items.field_151121_aF, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
										new ItemStack(Items.field_151121_aF, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
										new ItemStack(Items.field_151121_aF, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
										new ItemStack(Items.field_151121_aF, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
										new ItemStack(Items.field_151121_aF, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						} else {
							// Always true because Math.random() stays below 1, so this branch
							// spawns whenever it is reached.
							if (Math.random() <= 1) {
								if (!world.func_201672_e().field_72995_K) {
									// Three one-item entities, each built on its own, passed 10
									// through func_174867_a, and added to the world separately.
									ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
											new ItemStack(Items.field_151122_aG, (int) (1)));
									entityToSpawn.func_174867_a(10);
									world.func_217376_c(entityToSpawn);
								}
								if (!world.func_201672_e().field_72995_K) {
									ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
											new ItemStack(Items.field_151122_aG, (int) (1)));
									entityToSpawn.func_174867_a(10);
									world.func_217376_c(entityToSpawn);
								}
								if (!world.func_201672_e().field_72995_K) {
									ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
											new ItemStack(Items.field_151122_aG, (int) (1)));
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
}
