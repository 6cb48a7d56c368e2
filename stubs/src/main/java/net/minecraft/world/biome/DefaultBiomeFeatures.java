// Stand-in for Minecraft's DefaultBiomeFeatures: the vanilla feature sets a biome can add. Vanilla
// features place nothing in the stand-in, so the add methods add nothing; the configurations the
// mod passes to vanilla features are kept as plain values.
package net.minecraft.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.TreeFeatureConfig;

public class DefaultBiomeFeatures {
	/** Forest flowers. */
	public static final BlockClusterFeatureConfig field_226831_z_ = new BlockClusterFeatureConfig(Blocks.field_196606_bd.func_176223_P(), 64);
	/** Grass. */
	public static final BlockClusterFeatureConfig field_226826_u_ = new BlockClusterFeatureConfig(Blocks.field_150349_c.func_176223_P(), 32);
	/** Brown mushrooms. */
	public static final BlockClusterFeatureConfig field_226730_R_ = new BlockClusterFeatureConfig(Blocks.field_150338_P.func_176223_P(), 64);
	/** Oak tree. */
	public static final TreeFeatureConfig field_230132_o_ = new TreeFeatureConfig(Blocks.field_196617_K.func_176223_P(), Blocks.field_196642_W.func_176223_P(), 4);
	/** Birch tree. */
	public static final TreeFeatureConfig field_230129_h_ = new TreeFeatureConfig(Blocks.field_196619_M.func_176223_P(), Blocks.field_196645_X.func_176223_P(), 5);
	/** Fancy oak tree. */
	public static final TreeFeatureConfig field_230131_m_ = new TreeFeatureConfig(Blocks.field_196617_K.func_176223_P(), Blocks.field_196642_W.func_176223_P(), 3);

	/** Adds one of the vanilla feature sets; vanilla features place nothing here, so nothing is added. */
	public static void func_222300_a(Biome biome) {
	}

	/** Adds one of the vanilla feature sets; vanilla features place nothing here, so nothing is added. */
	public static void func_222335_f(Biome biome) {
	}

	/** Adds one of the vanilla feature sets; vanilla features place nothing here, so nothing is added. */
	public static void func_222288_h(Biome biome) {
	}

	/** Adds one of the vanilla feature sets; vanilla features place nothing here, so nothing is added. */
	public static void func_222333_d(Biome biome) {
	}

	/** Adds one of the vanilla feature sets; vanilla features place nothing here, so nothing is added. */
	public static void func_222297_ap(Biome biome) {
	}
}
