package lorsafen.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Start;

import lorsafen.item.MagicShadowGemItem;

class BlocksOreGenerationTest {
	@BeforeAll
	static void load() {
		Start.load();
	}

	/** Uses a block of each chunk in a side x side square, which decorates it; counts the blocks decoration set. */
	static Map<Block, Integer> decorate(ServerWorld world, int side) {
		// Reading one block per chunk makes the world generate and decorate that chunk.
		for (int cx = 0; cx < side; cx++)
			for (int cz = 0; cz < side; cz++)
				world.func_180495_p(new BlockPos(cx * 16, 0, cz * 16));
		Map<Block, Integer> counts = new HashMap<>();
		// Counts every placed block in the world, not only the ones from this call, so callers
		// pass a fresh world.
		world.getPlacedBlocks().values().forEach(state -> counts.merge(state.func_177230_c(), 1, Integer::sum));
		return counts;
	}

	@Test
	void decoratingTheFlatOverworldPlacesTheOresAndTheMagicStonesOnTheirHostsAndAMagicStoneDropsItsGem() {
		// A magic stone is a one-block vein tried once per chunk at y 1-59 that only replaces its
		// host ore, so about one chunk in 1500 has one: many chunks are decorated.
		ServerWorld world = Start.createWorld();
		// 140 × 140 = 19,600 chunks. At one chunk in 1500, that expects about 13 of each magic
		// stone.
		Map<Block, Integer> counts = decorate(world, 140);
		for (Block ore : List.of(CopperOreBlock.block, OldStoneBlock.block, FluorescenceStoneBlock.block, FluorescenceStone4Block.block,
				FluorescenceStone6Block.block))
			assertTrue(counts.getOrDefault(ore, 0) > 140 * 140, ore + " " + counts);
		for (Block stone : List.of(MagicShadowStoneBlock.block, MagicWaterStoneBlock.block, MagicThunderStoneBlock.block, MagicAirStoneBlock.block))
			assertTrue(counts.getOrDefault(stone, 0) > 0, stone + " " + counts);
		// Takes the first shadow stone in the map's iteration order; at least one exists, per the
		// check above.
		BlockPos shadow = world.getPlacedBlocks().entrySet().stream().filter(e -> e.getValue().func_177230_c() == MagicShadowStoneBlock.block)
				.findFirst().get().getKey();
		// Matches the vein range: y 1 to 59 inclusive.
		assertTrue(shadow.func_177956_o() >= 1 && shadow.func_177956_o() < 60);
		List<ItemStack> drops = BlocksPlaceAndDropTest.breakBlock(world, shadow);
		assertEquals(1, drops.size());
		assertEquals(MagicShadowGemItem.block, drops.get(0).func_77973_b());
	}

	/** Flat terrain whose underground is a layer of each host block, the same in every dimension. */
	static class HostLayers extends FlatChunkGenerator {
		static final Block[] LAYERS = { Blocks.field_150348_b, Blocks.field_150346_d, Blocks.field_150432_aD, Blocks.field_150366_p,
				Blocks.field_150424_aL, Blocks.field_150425_aM, Blocks.field_150377_bs };

		@Override
		public BlockState terrainAt(BlockPos pos) {
			int y = pos.func_177956_o();
			// Splits y 1-59 into seven bands by (y - 1) * 7 / 59. For example, y 1-9 gives index
			// 0, and y 59 gives 406 / 59 = 6.
			return y >= 1 && y < 60 ? LAYERS[(y - 1) * LAYERS.length / 59].func_176223_P() : super.terrainAt(pos);
		}
	}

	@Test
	void eachMagicStoneReplacesItsHostOnlyInItsDimension() {
		Set<Block> overworld = Set.of(CopperOreBlock.block, OldStoneBlock.block, FluorescenceStoneBlock.block, FluorescenceStone4Block.block,
				FluorescenceStone6Block.block, MagicGroundStoneBlock.block, MagicIceStoneBlock.block, MagicMetalStoneBlock.block);
		Map<DimensionType, Set<Block>> expected = Map.of(DimensionType.field_223227_a_, overworld, DimensionType.field_223228_b_,
				Set.of(MagicFireStoneBlock.block, MagicSoulStoneBlock.block), DimensionType.field_223229_c_, Set.of(MagicLightStoneBlock.block));
		expected.forEach((dimension, stones) -> {
			// 20 × 20 = 400 chunks per dimension, each in a new world with the same host layers.
			Map<Block, Integer> counts = decorate(new ServerWorld(dimension, new HostLayers()), 20);
			// The magic stones on the mod's own ores (shadow, water, thunder, air) are too rare to
			// show in 400 chunks; none of the others may appear outside its dimension.
			counts.keySet().removeAll(Set.of(MagicShadowStoneBlock.block, MagicWaterStoneBlock.block, MagicThunderStoneBlock.block, MagicAirStoneBlock.block));
			// Set equality: every expected block must appear, and no other block may.
			assertEquals(stones, counts.keySet(), dimension.toString());
		});
	}
}
