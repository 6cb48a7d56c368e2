// Stand-in for Minecraft's Heightmap: which blocks count when finding the top of a column.
package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;

public class Heightmap {
	public static enum Type {
		WORLD_SURFACE_WG(state -> !state.func_196958_f()),
		WORLD_SURFACE(state -> !state.func_196958_f()),
		OCEAN_FLOOR_WG(state -> state.func_185904_a().func_76230_c()),
		OCEAN_FLOOR(state -> state.func_185904_a().func_76230_c()),
		/**
		 * Waterlogged blocks do not count here, but Minecraft's fluid-state check counts them.
		 */
		MOTION_BLOCKING(state -> state.func_185904_a().func_76230_c() || state.func_185904_a().func_76224_d()),
		MOTION_BLOCKING_NO_LEAVES(state -> (state.func_185904_a().func_76230_c() || state.func_185904_a().func_76224_d()) && !(state.func_177230_c() instanceof LeavesBlock));

		private final Predicate<BlockState> counts;

		private Type(Predicate<BlockState> counts) {
			this.counts = counts;
		}

		/** Whether a block in this state is the top of a column for this heightmap. */
		public boolean test(BlockState state) {
			return counts.test(state);
		}
	}
}
