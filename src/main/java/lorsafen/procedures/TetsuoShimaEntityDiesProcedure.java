/*
 * Handles a death at (x, y, z) in two independent steps. First, one chain of random rolls drops a
 * TetsuoShimaCosplayItem piece, an item from Items, three copies of another item, or an
 * AkiraCellItem block. Then, whichever drop branch ran, it tries to add a MutantTetsuoEntity at
 * the same point. All inputs come from the map passed to the static executeProcedure, and the
 * constructor only passes the instance and 623 to the ModElement constructor.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.entity.MutantTetsuoEntity;
import lorsafen.item.AkiraCellItem;
import lorsafen.item.TetsuoShimaCosplayItem;

@OtakuWorldModElements.ModElement.Tag
public class TetsuoShimaEntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public TetsuoShimaEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 623);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns; a key mapped to null returns without a
		// warning. Either way, neither the drop nor the new entity happens.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure TetsuoShimaEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure TetsuoShimaEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure TetsuoShimaEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure TetsuoShimaEntityDies!");
			return;
		}
		// Integer values are unboxed and widened; any other value is cast to double, which throws
		// for a boxed type other than Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A fresh roll per test makes the odds conditional. The helmet drops only on an exact 0.0
		// and the body with 0.1. Legs come at 0.9 × 0.2 = 0.18, boots at 0.72 × 0.4 = 0.288 and
		// field_151042_j at 0.432 × 0.6 = 0.2592. The triple field_191525_da drop comes at 0.1728
		// × 0.8 = 0.13824. The AkiraCellItem block gets the remaining 0.03456, since Math.random()
		// <= 1 always holds.
		if (Math.random() <= 0) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TetsuoShimaCosplayItem.helmet));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.1) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TetsuoShimaCosplayItem.body));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.2) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TetsuoShimaCosplayItem.legs));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.4) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(TetsuoShimaCosplayItem.boots));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.6) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_151042_j));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.8) {
			// This branch spawns three separate one-item ItemEntity objects at the same point
			// rather than one stack of three; each repeats the field_72995_K check.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_191525_da));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_191525_da));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_191525_da));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 1) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AkiraCellItem.block));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
		// This runs after the drop chain whatever its outcome. It needs world to be a World and
		// func_201672_e().field_72995_K to be false, so a plain IWorld gets the drop but no new
		// entity.
		if (world instanceof World) {
			if (!world.func_201672_e().field_72995_K) {
				Entity entityToSpawn = new MutantTetsuoEntity.CustomEntity(MutantTetsuoEntity.entity, world.func_201672_e());
				// func_70012_b places it at (x, y, z) with the first angle drawn from nextFloat()
				// * 360F, which lies in [0, 360), and 0 for the second.
				entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
				// A MobEntity first gets func_213386_a with SpawnReason.MOB_SUMMONED and nulls for
				// the two trailing data arguments; after that, any entity goes to func_217376_c.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
