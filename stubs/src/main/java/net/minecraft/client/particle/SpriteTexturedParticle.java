// Stand-in for Minecraft's SpriteTexturedParticle: a particle whose picture comes from a sprite set.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public abstract class SpriteTexturedParticle extends TexturedParticle {
	protected IAnimatedSprite sprites;

	protected SpriteTexturedParticle(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	protected SpriteTexturedParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(world, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	/** Takes the picture for its age from the set. */
	public void func_217568_a(IAnimatedSprite sprites) {
		// Only stores the set; Minecraft picks a sprite from it.
		this.sprites = sprites;
	}

	public void func_217566_a(IAnimatedSprite sprites) {
		this.sprites = sprites;
	}
}
