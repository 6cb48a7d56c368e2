/*
 * Moves a soccer ball block one step along the axis of a collision direction: it clears the block
 * at (x, y, z) to air, then sets a new ball at the next position in the positive direction of that
 * axis. Both writes use func_180501_a with flag 3, which updates neighbours and sends the change
 * to clients. Only the axis is compared, so a hit from either side of an axis moves the ball the
 * same way, and a direction on the vertical axis changes nothing.
 */
package lorsafen.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.IProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.block.SoccerBallBlock;

@OtakuWorldModElements.ModElement.Tag
public class SoccerBallAlEntidadColisionarConElBloqueProcedure extends OtakuWorldModElements.ModElement {
	public SoccerBallAlEntidadColisionarConElBloqueProcedure(OtakuWorldModElements instance) {
		super(instance, 1221);
	}

	/**
	 * Needs direction, x, y, z and world. A null value returns quietly, a missing key also logs a
	 * warning, and in both cases the block stays where it is.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("direction") == null) {
			if (!dependencies.containsKey("direction"))
				OtakuWorldMod.LOGGER
						.warn("Failed to load dependency direction for procedure SoccerBallAlEntidadColisionarConElBloque!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OtakuWorldMod.LOGGER
						.warn("Failed to load dependency x for procedure SoccerBallAlEntidadColisionarConElBloque!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OtakuWorldMod.LOGGER
						.warn("Failed to load dependency y for procedure SoccerBallAlEntidadColisionarConElBloque!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OtakuWorldMod.LOGGER
						.warn("Failed to load dependency z for procedure SoccerBallAlEntidadColisionarConElBloque!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OtakuWorldMod.LOGGER
						.warn("Failed to load dependency world for procedure SoccerBallAlEntidadColisionarConElBloque!");
			return;
		}
		Direction direction = (Direction) dependencies.get("direction");
		// Coordinates may be Integer or Double. Any other boxed type throws ClassCastException at
		// the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Replace the ball with air (keeping any shared properties) and place it one block further along the hit axis
		if ((direction.func_176740_k() == Direction.NORTH.func_176740_k())) {
			{
				// (int) truncates toward zero, so x = -2.5 gives -2 rather than -3; this is the
				// cell that gets cleared.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = Blocks.field_150350_a.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Copies the old state's properties onto air by name. A value is kept only when
				// the air block declares a property with that name, and a value it rejects throws
				// an exception that is swallowed, leaving that property at its default.
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
					if (_property != null && _bs.func_196959_b(_property))
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The old block is removed before the new ball is placed, so the two writes reach
				// the world as separate updates.
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// A hit on the north-south axis moves the ball to z + 1. For z = 5 the ball lands
				// at z = 6, replacing whatever block was there.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) (z + 1));
				BlockState _bs = SoccerBallBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
		} else if ((direction.func_176740_k() == Direction.SOUTH.func_176740_k())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = Blocks.field_150350_a.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
					if (_property != null && _bs.func_196959_b(_property))
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) (z + 1));
				BlockState _bs = SoccerBallBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
		} else if ((direction.func_176740_k() == Direction.WEST.func_176740_k())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = Blocks.field_150350_a.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
					if (_property != null && _bs.func_196959_b(_property))
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// A hit on the east-west axis moves the ball to x + 1, for example from x = 10 to
				// x = 11, again without checking what occupies the target cell.
				BlockPos _bp = new BlockPos((int) (x + 1), (int) y, (int) z);
				BlockState _bs = SoccerBallBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
		} else if ((direction.func_176740_k() == Direction.EAST.func_176740_k())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = Blocks.field_150350_a.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
					if (_property != null && _bs.func_196959_b(_property))
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos((int) (x + 1), (int) y, (int) z);
				BlockState _bs = SoccerBallBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
		}
	}
}
