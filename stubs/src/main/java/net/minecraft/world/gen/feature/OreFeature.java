// Stand-in for Minecraft's OreFeature: an ore vein. The stand-in's vein is a random walk from the
// position, one block per step for as many steps as the vein size; each block on the way that the
// filler predicate accepts becomes the ore.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Function<Object, ? extends OreFeatureConfig> configFactory) {
		super(configFactory);
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, OreFeatureConfig config) {
		boolean placed = false;
		BlockPos current = pos;
		for (int step = 0; step < config.field_202443_c; step++) {
			if (config.field_214643_a.func_214738_b().test(world.func_180495_p(current))) {
				world.func_180501_a(current, config.field_202444_d, 2);
				placed = true;
			}
			current = current.func_177972_a(Direction.func_176741_a(random));
		}
		return placed;
	}
}
