// Stand-in for Minecraft's Placement: picks the positions in a chunk where a feature goes. The
// positions are taken from the chunk's corner: a random x and z in the chunk, and a height.
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Placement<DC extends IPlacementConfig> extends ForgeRegistryEntry<Placement<?>> {
	/** count tries, each at a random height from bottomOffset up to (not including) maximum - topOffset + bottomOffset. */
	public static final Placement<CountRangeConfig> field_215028_n = named("count_range", new Placement<CountRangeConfig>() {
		@Override
		public Stream<BlockPos> func_212848_a_(IWorld world, ChunkGenerator generator, Random random, CountRangeConfig config, BlockPos pos) {
			List<BlockPos> positions = new ArrayList<>();
			// Kept at least 1 here; the game's nextInt throws when maximum - topOffset is not
			// positive.
			int range = Math.max(1, config.field_202472_d - config.field_202471_c);
			for (int i = 0; i < config.field_202469_a; i++)
				positions.add(pos.func_177982_a(random.nextInt(16), random.nextInt(range) + config.field_202470_b, random.nextInt(16)));
			return positions.stream();
		}
	});
	/** count tries, each on top of the column. */
	public static final Placement<FrequencyConfig> field_215017_c = named("count_heightmap", new Placement<FrequencyConfig>() {
		@Override
		public Stream<BlockPos> func_212848_a_(IWorld world, ChunkGenerator generator, Random random, FrequencyConfig config, BlockPos pos) {
			return atSurface(world, random, pos, config.field_202476_a, 1);
		}
	});
	/** count tries, each at a random height up to twice the top of the column. */
	public static final Placement<FrequencyConfig> field_215018_d = named("count_heightmap_double", new Placement<FrequencyConfig>() {
		@Override
		public Stream<BlockPos> func_212848_a_(IWorld world, ChunkGenerator generator, Random random, FrequencyConfig config, BlockPos pos) {
			return atSurface(world, random, pos, config.field_202476_a, 2);
		}
	});
	/** One position on top of the column. */
	public static final Placement<NoPlacementConfig> field_215036_v = named("top_solid_heightmap", new Placement<NoPlacementConfig>() {
		@Override
		public Stream<BlockPos> func_212848_a_(IWorld world, ChunkGenerator generator, Random random, NoPlacementConfig config, BlockPos pos) {
			// Reads the motion-blocking height; the game's top-solid placement reads the
			// ocean-floor heightmap.
			return atSurface(world, random, pos, 1, 1);
		}
	});
	/** count tries on top of the column, plus extraCount more with the extra chance. */
	public static final Placement<AtSurfaceWithExtraConfig> field_215027_m = named("count_extra_heightmap", new Placement<AtSurfaceWithExtraConfig>() {
		@Override
		public Stream<BlockPos> func_212848_a_(IWorld world, ChunkGenerator generator, Random random, AtSurfaceWithExtraConfig config, BlockPos pos) {
			int count = config.field_202483_a + (random.nextFloat() < config.field_202484_b ? config.field_202485_c : 0);
			return atSurface(world, random, pos, count, 1);
		}
	});

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	public abstract Stream<BlockPos> func_212848_a_(IWorld world, ChunkGenerator generator, Random random, DC config, BlockPos pos);

	private static Stream<BlockPos> atSurface(IWorld world, Random random, BlockPos pos, int count, int heightFactor) {
		List<BlockPos> positions = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			int x = pos.func_177958_n() + random.nextInt(16);
			int z = pos.func_177952_p() + random.nextInt(16);
			int top = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, x, z);
			// Where top is 0 or less the game drops the try; this stub still picks height 0.
			int y = heightFactor == 1 ? top : random.nextInt(Math.max(1, top * heightFactor));
			positions.add(new BlockPos(x, y, z));
		}
		return positions.stream();
	}

	private static <DC extends IPlacementConfig> Placement<DC> named(String name, Placement<DC> placement) {
		placement.setRegistryName("minecraft", name);
		return placement;
	}
}
