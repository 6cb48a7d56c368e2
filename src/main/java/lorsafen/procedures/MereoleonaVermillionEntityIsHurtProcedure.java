/*
 * Reacts to a hurt entity by placing blocks around it. It reads the entity, its x/y/z position and
 * the world from the dependency map, then checks the entity's func_110143_aJ value. Only when that
 * value lies between 250 and 900 inclusive does it set Blocks.field_150480_ab's func_176223_P()
 * state at 18 fixed horizontal offsets on the entity's own y level. A missing dependency ends the
 * call before any block is touched.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class MereoleonaVermillionEntityIsHurtProcedure extends OtakuWorldModElements.ModElement {
	public MereoleonaVermillionEntityIsHurtProcedure(OtakuWorldModElements instance) {
		super(instance, 978);
	}

	/**
	 * The map is read under the keys "entity", "x", "y", "z" and "world", checked in that order,
	 * and the first null value stops the call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value always returns early, but the warning is logged only when the key is
		// absent; a key present but mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure MereoleonaVermillionEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure MereoleonaVermillionEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure MereoleonaVermillionEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure MereoleonaVermillionEntityIsHurt!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure MereoleonaVermillionEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened to double; any other value is cast to Double, so a
		// Float or Long here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A non-living entity reads as -1, which fails the 250 lower bound, so only a LivingEntity
		// qualifies; a value of 249.9 or 900.5 places nothing.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 900
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 250) {
			// Each (int) cast truncates toward zero rather than flooring, so x = 10.6, y = 64.2, z
			// = -3.4 puts this first block at (13, 64, -3). Every call passes flag 3 to
			// func_180501_a.
			world.func_180501_a(new BlockPos((int) (x + 3), (int) y, (int) (z + 0)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 0), (int) y, (int) (z + 3)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 3), (int) y, (int) (z + 0)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 0), (int) y, (int) (z - 3)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 3), (int) y, (int) (z + 5)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) y, (int) (z + 3)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 3), (int) y, (int) (z - 5)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) y, (int) (z - 3)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) y, (int) (z - 5)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) y, (int) (z - 5)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 5), (int) y, (int) (z + 5)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 5), (int) y, (int) (z + 5)), Blocks.field_150480_ab.func_176223_P(), 3);
			// Offsets run outward in rings at 3, 5 and 7 blocks from the entity, all on the
			// truncated y level.
			world.func_180501_a(new BlockPos((int) (x - 0), (int) y, (int) (z + 7)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 7), (int) y, (int) (z + 7)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) y, (int) (z + 7)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) y, (int) (z - 7)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 7), (int) y, (int) (z - 0)), Blocks.field_150480_ab.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 7), (int) y, (int) (z - 7)), Blocks.field_150480_ab.func_176223_P(), 3);
		}
	}
}
