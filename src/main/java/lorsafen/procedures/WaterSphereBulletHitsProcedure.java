/*
 * Sets the block at the given x, y, z in the given world to water's default state. The four
 * dependencies are checked in order, and the first one that is missing or null ends the call
 * before any value is read.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;

/**
 * Places a water block where a water sphere hits.
 */
@OtakuWorldModElements.ModElement.Tag
public class WaterSphereBulletHitsProcedure extends OtakuWorldModElements.ModElement {
	public WaterSphereBulletHitsProcedure(OtakuWorldModElements instance) {
		super(instance, 1449);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency x for procedure WaterSphereBulletHits!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency y for procedure WaterSphereBulletHits!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency z for procedure WaterSphereBulletHits!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER.warn("Failed to load dependency world for procedure WaterSphereBulletHits!");
			return;
		}
		// Coordinates may arrive boxed as Integer or Double; any other boxed type fails the cast
		// with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Casting truncates toward zero, so x = -0.5 maps to block 0 rather than -1; flag 3 both
		// notifies neighbours and sends the change to clients.
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
	}
}
