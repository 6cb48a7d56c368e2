/*
 * Drops loot at (x, y, z) given a position and a world. A cascade of nested Math.random() tests
 * picks exactly one outcome, and that outcome spawns one or more ItemEntity instances. Each
 * instance holds a one-item stack and gets func_174867_a(10). Outcomes range from a single cosplay
 * armour piece to a group of five or six block items, or three copies of one vanilla item. Nothing
 * spawns when world.func_201672_e().field_72995_K is true.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.item.CandiceWhiteArdlayCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class CandiceWhiteArdlayAlMorirProcedure extends OtakuWorldModElements.ModElement {
	public CandiceWhiteArdlayAlMorirProcedure(OtakuWorldModElements instance) {
		super(instance, 1215);
	}

	/**
	 * An absent key logs a warning and returns, and a key holding null returns silently. All four
	 * values must be non-null for any drop to happen.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure CandiceWhiteArdlayAlMorir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure CandiceWhiteArdlayAlMorir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure CandiceWhiteArdlayAlMorir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure CandiceWhiteArdlayAlMorir!");
			return;
		}
		// Accepts an Integer or a Double for each coordinate. Any other boxed number type throws
		// ClassCastException at the (double) cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Every level draws a new random number, so a branch's real chance is its threshold times
		// the chance of reaching it. The helmet needs an exact 0.0 draw. The body has 0.2, and the
		// boots 0.8 × 0.4 = 0.32. The six blocks have 0.8 × 0.6 × 0.6 = 0.288, and the five blocks
		// 0.8 × 0.6 × 0.4 × 0.8 = 0.1536. The three items have 0.8 × 0.6 × 0.4 × 0.2 = 0.0384.
		// Together these sum to 1.
		if (Math.random() <= 0.0) {
			if (!world.func_201672_e().field_72995_K) {
				// Each drop is its own entity at the exact position. func_174867_a(10) is applied
				// to it before func_217376_c adds it to the world, and every drop in this method
				// follows the same pattern.
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(CandiceWhiteArdlayCosplayItem.helmet));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else {
			if (Math.random() <= 0.2) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(CandiceWhiteArdlayCosplayItem.body));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else {
				if (Math.random() <= 0.4) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(CandiceWhiteArdlayCosplayItem.boots));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				} else {
					// Spawns six separate entities, one per block type. All six are guarded by the
					// same field_72995_K test, so either all of them appear or none do.
					if (Math.random() <= 0.6) {
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Blocks.field_196605_bc));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Blocks.field_196606_bd));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Blocks.field_196607_be));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Blocks.field_196609_bf));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Blocks.field_196610_bg));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Blocks.field_222387_by));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					} else {
						// Spawns five separate block drops, one entity each, under the same guard.
						if (Math.random() <= 0.8) {
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Blocks.field_196613_bi));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Blocks.field_196614_bj));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Blocks.field_196612_bh));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Blocks.field_196615_bk));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Blocks.field_196616_bl));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						} else {
							// This test always passes once reached, because Math.random() stays
							// below 1.0. The item is dropped as three separate one-item entities,
							// not as one stack of three.
							if (Math.random() <= 1.0) {
								if (!world.func_201672_e().field_72995_K) {
									ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_151121_aF));
									entityToSpawn.func_174867_a(10);
									world.func_217376_c(entityToSpawn);
								}
								if (!world.func_201672_e().field_72995_K) {
									ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_151121_aF));
									entityToSpawn.func_174867_a(10);
									world.func_217376_c(entityToSpawn);
								}
								if (!world.func_201672_e().field_72995_K) {
									ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_151121_aF));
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
