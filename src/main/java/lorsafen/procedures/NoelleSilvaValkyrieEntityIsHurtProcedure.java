/*
 * Reacts to an entity being hurt by reading entity, coordinates and world from a dependency map.
 * Depending on which band the entity's func_110143_aJ value falls in, it either places a fixed
 * pattern of eighteen blocks five above the given point, or calls func_76084_b(true) on the world
 * info and emits particles. Non-living entities read as -1, fall through every band and cause
 * nothing. All work happens in the one static method, and the class keeps no state.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

@OtakuWorldModElements.ModElement.Tag
public class NoelleSilvaValkyrieEntityIsHurtProcedure extends OtakuWorldModElements.ModElement {
	public NoelleSilvaValkyrieEntityIsHurtProcedure(OtakuWorldModElements instance) {
		super(instance, 956);
	}

	/**
	 * Expects the keys entity, x, y, z and world, checked in that order. The first null value ends
	 * the call, so later keys are not examined. A key mapped to null returns silently, while an
	 * absent key logs a warning before returning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure NoelleSilvaValkyrieEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure NoelleSilvaValkyrieEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure NoelleSilvaValkyrieEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure NoelleSilvaValkyrieEntityIsHurt!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure NoelleSilvaValkyrieEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// x, y and z must be boxed as Integer or Double. An Integer is widened to double and
		// anything else goes through a double cast, so an Integer 12 becomes 12.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Bands are tested top to bottom and the first match wins. A value between 450 and 500
		// (say 470), or one above 600, matches none. The value is read twice per test, once per
		// bound, and a non-living entity yields -1, which is below every lower bound.
		if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 600
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 500)) {
			// Each position is cast with (int), which truncates toward zero rather than flooring.
			// With x = 10.7 the first block lands at x 13, but with x = -2.5 it lands at 0 and x -
			// 3 gives -5. All eighteen positions share height y + 5 and use offsets of 0, 3, 5 and
			// 7 on x and z.
			world.func_180501_a(new BlockPos(((int) (x + 3)), ((int) (y + 5)), ((int) (z + 0))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 0)), ((int) (y + 5)), ((int) (z + 3))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 3)), ((int) (y + 5)), ((int) (z + 0))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 0)), ((int) (y + 5)), ((int) (z - 3))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 3)), ((int) (y + 5)), ((int) (z + 5))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 5)), ((int) (y + 5)), ((int) (z + 3))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 3)), ((int) (y + 5)), ((int) (z - 5))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 5)), ((int) (y + 5)), ((int) (z - 3))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 5)), ((int) (y + 5)), ((int) (z - 5))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 5)), ((int) (y + 5)), ((int) (z - 5))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 5)), ((int) (y + 5)), ((int) (z + 5))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 5)), ((int) (y + 5)), ((int) (z + 5))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 0)), ((int) (y + 5)), ((int) (z + 7))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 7)), ((int) (y + 5)), ((int) (z + 7))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 7)), ((int) (y + 5)), ((int) (z + 7))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 7)), ((int) (y + 5)), ((int) (z - 7))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 7)), ((int) (y + 5)), ((int) (z - 0))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 7)), ((int) (y + 5)), ((int) (z - 7))), Blocks.field_150355_j.func_176223_P(), 3);
		} else if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 450
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 300)) {
			// This band repeats the same eighteen placements as the band above, so a value of 320
			// produces exactly the same pattern as a value of 550.
			world.func_180501_a(new BlockPos(((int) (x + 3)), ((int) (y + 5)), ((int) (z + 0))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 0)), ((int) (y + 5)), ((int) (z + 3))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 3)), ((int) (y + 5)), ((int) (z + 0))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 0)), ((int) (y + 5)), ((int) (z - 3))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 3)), ((int) (y + 5)), ((int) (z + 5))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 5)), ((int) (y + 5)), ((int) (z + 3))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 3)), ((int) (y + 5)), ((int) (z - 5))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 5)), ((int) (y + 5)), ((int) (z - 3))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 5)), ((int) (y + 5)), ((int) (z - 5))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 5)), ((int) (y + 5)), ((int) (z - 5))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 5)), ((int) (y + 5)), ((int) (z + 5))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 5)), ((int) (y + 5)), ((int) (z + 5))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 0)), ((int) (y + 5)), ((int) (z + 7))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 7)), ((int) (y + 5)), ((int) (z + 7))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 7)), ((int) (y + 5)), ((int) (z + 7))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 7)), ((int) (y + 5)), ((int) (z - 7))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x + 7)), ((int) (y + 5)), ((int) (z - 0))), Blocks.field_150355_j.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(((int) (x - 7)), ((int) (y + 5)), ((int) (z - 7))), Blocks.field_150355_j.func_176223_P(), 3);
		} else if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 350
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 200)) {
			// Reached only for values from 200 up to just under 300, because 300 to 350 is already
			// claimed by the 300 to 450 band. A value of 250 lands here and 320 does not.
			world.func_72912_H().func_76084_b(true);
			// The particle call needs a ServerWorld, so on any other IWorld only the
			// func_76084_b(true) step takes effect. The particles are centred on the unshifted x,
			// y and z.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197612_e, x, y, z, (int) (10), (5), (5), (5), 1);
		}
	}
}
