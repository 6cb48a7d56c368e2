// Stand-in for Minecraft's ParticleTypes: the vanilla particle types the mod names, registered
// under their vanilla names when this class loads.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final BasicParticleType field_197612_e = register("bubble", new BasicParticleType(false));
	public static final BasicParticleType field_197601_L = register("smoke", new BasicParticleType(false));

	private static <T extends ParticleType<?>> T register(String name, T type) {
		type.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.PARTICLE_TYPES.register(type);
		return type;
	}
}
