/*
 * When its entity's health (func_110143_aJ) lies between 250 and 750 inclusive, the procedure sets
 * the default state of Blocks.field_150480_ab at eighteen fixed offsets around x, z, all at height
 * y. The offsets reach up to 7 blocks on each axis. Outside that band, or for an entity that is
 * not a LivingEntity, nothing is placed.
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
public class FuegoleonVermillionEntityIsHurtProcedure extends OtakuWorldModElements.ModElement {
	/**
	 * The 974 goes to the parent element unchanged and no listener is registered, so work happens
	 * only through executeProcedure.
	 */
	public FuegoleonVermillionEntityIsHurtProcedure(OtakuWorldModElements instance) {
		super(instance, 974);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The entity is checked first, then x, y, z and world; the first missing or null one ends
		// the call, and only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency entity for procedure FuegoleonVermillionEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure FuegoleonVermillionEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure FuegoleonVermillionEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure FuegoleonVermillionEntityIsHurt!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure FuegoleonVermillionEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// x, y and z accept Integer or Double values; any other boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A non-living entity yields -1, which fails the lower bound. For example, health 400
		// passes both tests, while 200 or 800 places nothing.
		if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 750)
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 250)) {
			// func_180501_a replaces whatever block is at each position, and flag 3 both updates
			// neighbours and sends the change to clients. The (int) casts truncate toward zero
			// rather than flooring: with x = 10.7 this block lands at 13, but with x = -10.7 it
			// lands at -7, not -8.
			world.func_180501_a(new BlockPos((int) (x + 3.0), (int) y, (int) (z + 0.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x + 0.0), (int) y, (int) (z + 3.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x - 3.0), (int) y, (int) (z + 0.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x + 0.0), (int) y, (int) (z - 3.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x + 3.0), (int) y, (int) (z + 5.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x + 5.0), (int) y, (int) (z + 3.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x - 3.0), (int) y, (int) (z - 5.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x - 5.0), (int) y, (int) (z - 3.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x - 5.0), (int) y, (int) (z - 5.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x + 5.0), (int) y, (int) (z - 5.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x + 5.0), (int) y, (int) (z + 5.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x - 5.0), (int) y, (int) (z + 5.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			// The offsets of 7 reach the farthest; (x - 0.0) and (z - 0.0) truncate the same as
			// the plain coordinate.
			world.func_180501_a(new BlockPos((int) (x - 0.0), (int) y, (int) (z + 7.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x - 7.0), (int) y, (int) (z + 7.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x + 7.0), (int) y, (int) (z + 7.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x + 7.0), (int) y, (int) (z - 7.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x + 7.0), (int) y, (int) (z - 0.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) (x - 7.0), (int) y, (int) (z - 7.0)), Blocks.field_150480_ab.func_176223_P(),
					3);
		}
	}
}
