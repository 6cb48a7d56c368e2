// Stand-in for Minecraft's GrassBlock: a grass block; bone meal on it grows grass and flowers on
// the grass blocks around it.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class GrassBlock extends Block implements IGrowable {
	public GrassBlock(Block.Properties properties) {
		super(properties);
	}

	/** It can grow while the cell above it is free. */
	@Override
	public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient) {
		return world.func_180495_p(pos.func_177984_a()).func_196958_f();
	}

	@Override
	public boolean func_180670_a(World world, Random random, BlockPos pos, BlockState state) {
		return true;
	}

	/**
	 * Each grass block within three blocks sideways (same height) with a free cell above gets,
	 * with a chance of one in three, grass on top, or now and then a poppy or a dandelion.
	 */
	@Override
	public void func_225535_a_(ServerWorld world, Random random, BlockPos pos, BlockState state) {
		// Minecraft places plants by random walks; this stub scans a fixed 7 by 7 square instead.
		for (int dx = -3; dx <= 3; dx++) {
			for (int dz = -3; dz <= 3; dz++) {
				BlockPos ground = pos.func_177982_a(dx, 0, dz);
				BlockPos above = ground.func_177984_a();
				if (world.func_180495_p(ground).func_177230_c() != this || !world.func_180495_p(above).func_196958_f() || random.nextInt(3) != 0)
					continue;
				int pick = random.nextInt(8);
				Block plant = pick == 0 ? Blocks.field_196606_bd : pick == 1 ? Blocks.field_196605_bc : Blocks.field_150349_c;
				world.func_180501_a(above, plant.func_176223_P(), 3);
			}
		}
	}
}
