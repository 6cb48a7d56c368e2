// Stand-in for Minecraft's FlatChunkGenerator: a flat overworld (stone below y 60, dirt from 60
// to 62, grass at 63, air above). Decorating a chunk runs the UNDERGROUND_ORES features of the
// chunk's biome, with a random seeded from the world seed and the chunk.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class FlatChunkGenerator extends ChunkGenerator {
	@Override
	public BlockState terrainAt(BlockPos pos) {
		int y = pos.func_177956_o();
		if (y < 0)
			return Blocks.field_150350_a.func_176223_P();
		if (y < 60)
			return Blocks.field_150348_b.func_176223_P();
		if (y < 63)
			return Blocks.field_150346_d.func_176223_P();
		if (y == 63)
			return Blocks.field_196658_i.func_176223_P();
		return Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public void decorate(World world, ChunkPos chunk) {
		BlockPos origin = chunk.func_206849_h();
		Biome biome = world.func_226691_t_(origin.func_177982_a(8, 0, 8));
		Random random = new Random(world.func_72905_C() ^ (chunk.field_77276_a * 341873128712L + chunk.field_77275_b * 132897987541L));
		// Only this one stage runs; Minecraft decorates a chunk with every stage in order.
		for (ConfiguredFeature<?, ?> feature : biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES))
			feature.func_222734_a(world, this, random, origin);
	}
}
