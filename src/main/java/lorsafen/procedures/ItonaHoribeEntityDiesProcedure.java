/*
 * Spawns dropped items at a position taken from a dependency map, picking one of eight rungs of an
 * if-else ladder by repeated random draws. After the x, y, z and world checks, the coordinates are
 * converted to double and each rung tests a fresh Math.random() value. A rung is therefore reached
 * only when all earlier draws failed. The rungs drop cosplay pieces, bullets, handguns or a knife,
 * and the last one drops three material fragments. Every spawn is skipped when the world's
 * field_72995_K flag is true.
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
import lorsafen.item.AntiSenseiMaterialFragmentItem;
import lorsafen.item.ItonaHoribeCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class ItonaHoribeEntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public ItonaHoribeEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 702);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged before returning, while a key holding null returns quietly.
		// Either way, no item is spawned.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure ItonaHoribeEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure ItonaHoribeEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure ItonaHoribeEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure ItonaHoribeEntityDies!");
			return;
		}
		// The value must be an Integer or a Double; an Integer is widened, and any other boxed
		// type fails the cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Because Math.random() never reaches 1 and this rung matches only an exact 0.0 draw, the
		// helmet's chance is about 2^-53.
		if (Math.random() <= 0.0) {
			// func_201672_e supplies the world whose field_72995_K flag gates the spawn. The same
			// guard is repeated in every block below.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(ItonaHoribeCosplayItem.helmet));
				// The dropped entity gets func_174867_a(10) and is then handed to func_217376_c.
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.1) {
			// The body drops with probability 0.1.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(ItonaHoribeCosplayItem.body));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.2) {
			// The legs drop with probability 0.9 × 0.2 = 0.18, since the previous draw must have
			// failed.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(ItonaHoribeCosplayItem.legs));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.3) {
			// The boots drop with probability 0.9 × 0.8 × 0.3 = 0.216.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(ItonaHoribeCosplayItem.boots));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.4) {
			// The bullets drop with probability 0.9 × 0.8 × 0.7 × 0.4 = 0.2016.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiBulletsItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.6) {
			// The handguns drop with probability 0.9 × 0.8 × 0.7 × 0.6 × 0.6 = 0.18144.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiHandgunsItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.8) {
			// The knife drops with probability 0.9 × 0.8 × 0.7 × 0.6 × 0.4 × 0.8 = 0.096768.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiKnifeItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 1) {
			// The final <= 1 test always passes, so this rung receives the leftover 0.9 × 0.8 ×
			// 0.7 × 0.6 × 0.4 × 0.2 = 0.024192. The seven reachable rungs add up to 1.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiMaterialFragmentItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
			// The repeated blocks each create their own entity with a one-item stack. This rung
			// therefore drops three separate fragments.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiMaterialFragmentItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiMaterialFragmentItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
