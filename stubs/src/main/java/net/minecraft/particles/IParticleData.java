// Stand-in for Minecraft's IParticleData: a particle to show, with its type and parameters.
package net.minecraft.particles;

public interface IParticleData {
	ParticleType<?> func_197554_b();

	String func_197555_a();
}
