// Stand-in for Minecraft's SurfaceBuilder: lays a biome's surface. The stand-in's world is flat,
// so a biome's surface builder is kept but not run.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SurfaceBuilder<C extends ISurfaceBuilderConfig> extends ForgeRegistryEntry<SurfaceBuilder<?>> {
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = named("default", new SurfaceBuilder<>());

	private static <C extends ISurfaceBuilderConfig> SurfaceBuilder<C> named(String name, SurfaceBuilder<C> builder) {
		builder.setRegistryName("minecraft", name);
		return builder;
	}
}
