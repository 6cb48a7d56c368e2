// Stand-in for Minecraft's TexturedParticle: a particle drawn as a textured square.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public abstract class TexturedParticle extends Particle {
	protected float field_70544_f = 0.1F * (field_187136_p.nextFloat() * 0.5F + 0.5F) * 2.0F;

	protected TexturedParticle(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	protected TexturedParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(world, x, y, z, xSpeed, ySpeed, zSpeed);
	}
}
