// Stand-in for Minecraft's ChunkGenerator: makes the terrain of a world and decorates its chunks.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

public abstract class ChunkGenerator {
	/** The block the terrain has at a position before anything is changed. */
	public abstract BlockState terrainAt(BlockPos pos);

	/** Decorates one chunk; the world calls it once per chunk, the first time the chunk is used. */
	public abstract void decorate(World world, ChunkPos chunk);

	public int func_222530_f(int x, int z, Heightmap.Type type) {
		for (int y = 255; y >= 0; y--)
			if (type.test(terrainAt(new BlockPos(x, y, z))))
				return y + 1;
		return 0;
	}

	public int func_205470_d() {
		return 63;
	}
}
