// Stand-in for Minecraft's NoFeatureConfig: settings for a feature that needs none.
package net.minecraft.world.gen.feature;

public class NoFeatureConfig implements IFeatureConfig {
}
