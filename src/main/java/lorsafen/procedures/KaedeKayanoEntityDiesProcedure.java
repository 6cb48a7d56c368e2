/*
 * On a death, spawns a KaedeKayanoCellEntity at the given coordinates and then drops loot there:
 * one outcome from a chain of random checks, plus an independent pudding roll. The x, y, z and
 * world dependencies must all be present, and every spawn is guarded by a check that the world is
 * not client-side. Each else-if draws a fresh random number, so an item's odds are its threshold
 * times the chance that every earlier check failed.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.entity.KaedeKayanoCellEntity;
import lorsafen.item.AntiSenseiBulletsItem;
import lorsafen.item.AntiSenseiHandgunsItem;
import lorsafen.item.AntiSenseiKnifeItem;
import lorsafen.item.AntiSenseiMaterialFragmentItem;
import lorsafen.item.KaedeKayanoCosplayItem;
import lorsafen.item.PuddingItem;

@OtakuWorldModElements.ModElement.Tag
public class KaedeKayanoEntityDiesProcedure extends OtakuWorldModElements.ModElement {
	public KaedeKayanoEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 694);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns before anything is spawned. Only an absent key logs a
		// warning; a key mapped to null returns quietly.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure KaedeKayanoEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure KaedeKayanoEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure KaedeKayanoEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure KaedeKayanoEntityDies!");
			return;
		}
		// Coordinates may arrive as a boxed Integer or Double. An Integer is widened to double,
		// and a value of any other type throws ClassCastException at the Double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The cell entity is spawned only when the world is a World and not client-side. It faces
		// a random yaw in [0, 360) with pitch 0.
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			Entity entityToSpawn = new KaedeKayanoCellEntity.CustomEntity(KaedeKayanoCellEntity.entity, world.func_201672_e());
			entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
			// A mob entity gets its initial-spawn setup, using the local difficulty at its block
			// and the MOB_SUMMONED reason, before it is added to the world.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
						SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
			world.func_217376_c(entityToSpawn);
		}
		// Math.random() is in [0,1), so the helmet needs an exact 0.0 draw. Worked odds for the
		// rest: body 0.1, legs 0.9 × 0.2 = 0.18, boots 0.72 × 0.3 = 0.216, bullets 0.504 × 0.4 =
		// 0.2016, handguns 0.3024 × 0.6 = 0.18144, knife 0.12096 × 0.8 = 0.096768, and the last
		// branch 0.024192; together they sum to 1.
		if (Math.random() <= 0) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KaedeKayanoCosplayItem.helmet));
				// Each dropped item gets a pickup delay of 10 ticks before a player can collect
				// it.
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.1) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KaedeKayanoCosplayItem.body));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.2) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KaedeKayanoCosplayItem.legs));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.3) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(KaedeKayanoCosplayItem.boots));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.4) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiBulletsItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.6) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiHandgunsItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 0.8) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiKnifeItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() <= 1) {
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
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(AntiSenseiMaterialFragmentItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		}
		// This roll is independent of the chain above, so about 90% of deaths also drop pudding on
		// top of the chained outcome.
		if (Math.random() <= 0.9) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(PuddingItem.block));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
