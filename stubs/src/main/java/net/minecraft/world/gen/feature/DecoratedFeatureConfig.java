// Stand-in for Minecraft's DecoratedFeatureConfig: a configured feature and the placement that picks where it goes.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class DecoratedFeatureConfig implements IFeatureConfig {
	public final ConfiguredFeature<?, ?> field_214689_a;
	public final ConfiguredPlacement<?> field_214690_b;

	public DecoratedFeatureConfig(ConfiguredFeature<?, ?> feature, ConfiguredPlacement<?> decorator) {
		this.field_214689_a = feature;
		this.field_214690_b = decorator;
	}

	/** Reads a configuration from saved data; the stand-in builds them directly and reads none. */
	public static DecoratedFeatureConfig func_214688_a(Object data) {
		throw new UnsupportedOperationException("No saved configurations in the stand-in");
	}
}
