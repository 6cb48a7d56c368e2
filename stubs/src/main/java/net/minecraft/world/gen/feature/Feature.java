// Stand-in for Minecraft's Feature: something world generation places (ore veins, trees, ...).
// Of the vanilla features only the ore vein does anything in the stand-in; the others a biome
// adds place nothing.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	public static final Feature<NoFeatureConfig> field_202335_m = vanilla("stronghold");
	public static final Feature<VillageConfig> field_214550_p = vanilla("village");
	public static final Feature<TreeFeatureConfig> field_202301_A = vanilla("normal_tree");
	public static final Feature<TreeFeatureConfig> field_202339_q = vanilla("fancy_tree");
	public static final Feature<BlockClusterFeatureConfig> field_227247_y_ = vanilla("flower");
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = vanilla("random_patch");
	public static final Feature<SeaGrassConfig> field_203234_at = vanilla("seagrass");
	public static final Feature<MultipleRandomFeatureConfig> field_202292_al = vanilla("random_selector");
	public static final Feature<OreFeatureConfig> field_202290_aj = named(new OreFeature(OreFeatureConfig::func_214641_a), "ore");
	public static final Feature<DecoratedFeatureConfig> field_214483_aA = named(new DecoratedFeature(DecoratedFeatureConfig::func_214688_a), "decorated");

	private final Function<Object, ? extends FC> configFactory;

	/** The factory reads a configuration from saved data; the stand-in never calls it. */
	public Feature(Function<Object, ? extends FC> configFactory) {
		this.configFactory = configFactory;
	}

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	/** Places the feature at the position; true when something was placed. */
	public abstract boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, FC config);

	private static <FC extends IFeatureConfig> Feature<FC> vanilla(String name) {
		return named(new Feature<FC>(data -> {
			throw new UnsupportedOperationException("No saved configurations in the stand-in");
		}) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, FC config) {
				return false;
			}
		}, name);
	}

	private static <FC extends IFeatureConfig, F extends Feature<FC>> F named(F feature, String name) {
		feature.setRegistryName("minecraft", name);
		return feature;
	}
}
