// Stand-in for Minecraft's IParticleFactory: makes the particle of one particle type.
package net.minecraft.client.particle;

import javax.annotation.Nullable;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public interface IParticleFactory<T extends IParticleData> {
	@Nullable
	Particle func_199234_a(T type, World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
}
