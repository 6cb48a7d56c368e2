// Stand-in for Minecraft's IWorldReader: a readable world with light, height and biomes.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
	/** The light at a position after taking away the given amount from the sky light. */
	int func_226659_b_(BlockPos pos, int amount);

	default int func_201696_r(BlockPos pos) {
		return func_226659_b_(pos, 0);
	}

	boolean func_226660_f_(BlockPos pos);

	int func_201676_a(Heightmap.Type type, int x, int z);

	default BlockPos func_205770_a(Heightmap.Type type, BlockPos pos) {
		return new BlockPos(pos.func_177958_n(), func_201676_a(type, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
	}

	Biome func_226691_t_(BlockPos pos);

	Dimension func_201675_m();

	default boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_196958_f();
	}

	default int func_201678_e(BlockPos pos) {
		return func_180495_p(pos).func_185906_d();
	}

	/**
	 * False even for client worlds; the game's World returns its flag.
	 */
	default boolean func_201670_d() {
		return false;
	}

	default int func_181545_F() {
		return 63;
	}
}
