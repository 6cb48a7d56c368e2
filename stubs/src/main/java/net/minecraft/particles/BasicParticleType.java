// Stand-in for Minecraft's BasicParticleType: a particle type with no parameters, which is its own particle data.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
	public BasicParticleType(boolean alwaysShow) {
		super(alwaysShow);
	}

	@Override
	public BasicParticleType func_197554_b() {
		return this;
	}

	@Override
	public String func_197555_a() {
		return String.valueOf(getRegistryName());
	}
}
