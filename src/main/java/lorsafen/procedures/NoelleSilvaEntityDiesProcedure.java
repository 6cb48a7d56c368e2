/*
 * Turns one entity death, passed in as x, y, z and world entries of a map, into item drops and a
 * replacement entity at that point. A single static method checks and casts the four entries. It
 * then runs a chained random roll that picks exactly one of eleven loot outcomes, and a second,
 * independent roll that may add a bonus drop. Last, it spawns a
 * NoelleSilvaValkyrieEntity.CustomEntity at the same coordinates. Every spawn is guarded by a
 * negated field_72995_K test on the world returned by func_201672_e, and the class keeps no state
 * between calls.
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
import lorsafen.entity.NoelleSilvaValkyrieEntity;
import lorsafen.item.CandyItem;
import lorsafen.item.ChocolateItem;
import lorsafen.item.DulcedeLecheItem;
import lorsafen.item.LollipopItem;
import lorsafen.item.MagicEssenceItem;
import lorsafen.item.MagicFragmentItem;
import lorsafen.item.MagicWandofWaterItem;
import lorsafen.item.NoelleSilvaCosplayItem;
import lorsafen.item.WaterGrimoireItem;

@OtakuWorldModElements.ModElement.Tag
public class NoelleSilvaEntityDiesProcedure extends OtakuWorldModElements.ModElement {

	/**
	 * Passes the shared OtakuWorldModElements instance and 952 to the ModElement superclass; the
	 * static executeProcedure never uses this object.
	 */
	public NoelleSilvaEntityDiesProcedure(OtakuWorldModElements instance) {
		super(instance, 952);
	}

	/**
	 * Expects "x", "y" and "z" to map to an Integer or a Double, and "world" to map to an IWorld.
	 * All four checks run before any cast, so a missing entry ends the call before anything is
	 * dropped or spawned.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns. A key that is present but mapped to null
		// returns without a warning, so both cases stop the procedure but only the first shows in
		// the log.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure NoelleSilvaEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure NoelleSilvaEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure NoelleSilvaEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure NoelleSilvaEntityDies!");
			return;
		}
		// An Integer is unboxed and widened, for example 12 becomes 12.0, and a Double is unboxed.
		// Any other boxed type, such as a Long or a Float, makes the (double) cast throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each else-if draws a fresh Math.random() in [0, 1), so a branch's real chance is its
		// threshold times the chance that every earlier test failed. This first test passes only
		// on a draw of exactly 0.0. After it, body gets about 0.1, legs 0.9 × 0.2 = 0.18, boots
		// 0.72 × 0.3 = 0.216 and essence 0.504 × 0.4 = 0.2016.
		if ((Math.random() <= 0//0%
		)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(NoelleSilvaCosplayItem.helmet));
				// Each drop gets 10 through func_174867_a before it is added to the world, and
				// every drop in this method uses that same value.
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.1)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(NoelleSilvaCosplayItem.body));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.2)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(NoelleSilvaCosplayItem.legs));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.3)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(NoelleSilvaCosplayItem.boots));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.4)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicEssenceItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			// The two essence drops are separate one-item entities at the same point, not one
			// stack of two.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicEssenceItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.5)) {
			// This branch is reached with chance 0.504 × 0.6 = 0.3024, so four fragments drop with
			// chance 0.3024 × 0.5 = 0.1512, one entity each.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicFragmentItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicFragmentItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicFragmentItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicFragmentItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.6)) {
			if (!world.func_201672_e().field_72995_K) {
				// Taken with chance 0.1512 × 0.6 ≈ 0.0907, and it is the only branch that drops
				// MagicWandofWaterItem.
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(MagicWandofWaterItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.7)) {
			if (!world.func_201672_e().field_72995_K) {
				// Two chocolates drop with chance 0.06048 × 0.7 ≈ 0.0423.
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(ChocolateItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(ChocolateItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.8)) {
			if (!world.func_201672_e().field_72995_K) {
				// Four candies drop with chance 0.018144 × 0.8 ≈ 0.0145.
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(CandyItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(CandyItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(CandyItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(CandyItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.9)) {
			if (!world.func_201672_e().field_72995_K) {
				// Two lollipops drop with chance 0.0036288 × 0.9 ≈ 0.0033.
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(LollipopItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(LollipopItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 1.0)) {
			if (!world.func_201672_e().field_72995_K) {
				// Math.random() never returns 1.0, so this last test always passes once it is
				// reached. That happens only when all nine earlier draws failed: 0.9 × 0.8 × … ×
				// 0.1 ≈ 0.00036. It drops one Items.field_196189_ec.
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_196189_ec));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		}
		// A second roll runs no matter what the first chain chose. Two DulcedeLecheItem drop with
		// chance 0.05; otherwise one WaterGrimoireItem drops with chance 0.95 × 0.15 = 0.1425, and
		// nothing drops the remaining 0.8075 of the time.
		if ((Math.random() <= 0.05)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(DulcedeLecheItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(DulcedeLecheItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		} else if ((Math.random() <= 0.15)) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(WaterGrimoireItem.block));
				entityToSpawn.func_174867_a((int) (10));
				world.func_217376_c(entityToSpawn);
			}
		}
		// The replacement entity spawns after all drops on every call that passes this guard,
		// which alone adds an instanceof World test.
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			Entity entityToSpawn = new NoelleSilvaValkyrieEntity.CustomEntity(NoelleSilvaValkyrieEntity.entity, world.func_201672_e());
			// Places it exactly at the death point, with a yaw in [0, 360) taken from the world's
			// own random source via func_201674_k, and a pitch of 0.
			entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
			// Only a MobEntity goes through func_213386_a, with the difficulty for its block
			// position, SpawnReason.MOB_SUMMONED and null data and NBT. The add that follows runs
			// in either case.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
						SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
			world.func_217376_c(entityToSpawn);
		}
	}

}
