// Stand-in for Minecraft's Particle: a short-lived client effect with a position, a motion and an
// age. Nothing is drawn here.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.world.World;

public abstract class Particle {
	protected final World field_187122_b;
	protected double field_187123_c;
	protected double field_187124_d;
	protected double field_187125_e;
	protected double field_187126_f;
	protected double field_187127_g;
	protected double field_187128_h;
	protected double field_187129_i;
	protected double field_187130_j;
	protected double field_187131_k;
	protected boolean field_187132_l;
	protected int field_70546_d;
	protected int field_70547_e;
	protected float field_70545_g;
	protected final Random field_187136_p = new Random();

	protected Particle(World world, double x, double y, double z) {
		this.field_187122_b = world;
		this.field_187126_f = x;
		this.field_187127_g = y;
		this.field_187128_h = z;
		this.field_187123_c = x;
		this.field_187124_d = y;
		this.field_187125_e = z;
		this.field_70547_e = (int) (4.0F / (field_187136_p.nextFloat() * 0.9F + 0.1F));
	}

	public Particle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		this(world, x, y, z);
		// In this stub the speeds are stored as given, while Minecraft's constructor adds random
		// spread to them and rescales them.
		this.field_187129_i = xSpeed;
		this.field_187130_j = ySpeed;
		this.field_187131_k = zSpeed;
	}

	/** Moves by its motion, falls by its gravity and expires at its maximum age. */
	public void func_189213_a() {
		field_187123_c = field_187126_f;
		field_187124_d = field_187127_g;
		field_187125_e = field_187128_h;
		if (field_70546_d++ >= field_70547_e) {
			func_187112_i();
			return;
		}
		field_187130_j -= 0.04D * field_70545_g;
		// Position changes with no block collision and no slowdown on the ground, unlike
		// Minecraft, whose particle moves through move() against the world.
		field_187126_f += field_187129_i;
		field_187127_g += field_187130_j;
		field_187128_h += field_187131_k;
		field_187129_i *= 0.98D;
		field_187130_j *= 0.98D;
		field_187131_k *= 0.98D;
	}

	public abstract IParticleRenderType func_217558_b();

	public void func_187112_i() {
		field_187132_l = true;
	}

	public boolean func_187113_k() {
		return !field_187132_l;
	}

	public int func_206254_h() {
		return field_70547_e;
	}

	public void func_187114_a(int maxAge) {
		field_70547_e = maxAge;
	}
}
