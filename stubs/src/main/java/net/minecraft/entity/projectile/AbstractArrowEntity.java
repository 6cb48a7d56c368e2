// Stand-in for Minecraft's AbstractArrowEntity: a projectile that flies by its motion each tick
// (slowing and falling), hurts the first living entity in its path, and sticks where it meets a
// block that stops movement.
package net.minecraft.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public boolean field_70254_i;
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	protected int field_70252_j;
	protected int ticksInAir;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;
	@Nullable
	private UUID shooterId;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** An arrow leaving the shooter's eyes; a player's arrow may be picked up again. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			this.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	public void func_212361_a(@Nullable Entity shooter) {
		this.shooterId = shooter == null ? null : shooter.func_110124_au();
	}

	/** The shooter, found among the world's entities by its id. */
	@Nullable
	public Entity func_212360_k() {
		if (shooterId == null)
			return null;
		for (Entity entity : field_70170_p.getAllEntities())
			if (shooterId.equals(entity.func_110124_au()))
				return entity;
		return null;
	}

	/** Sends the arrow along the direction at the velocity, spread by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3d direction = new Vec3d(x, y, z).func_72432_b()
				.func_72441_c(field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
						field_70146_Z.nextGaussian() * 0.0075D * inaccuracy)
				.func_186678_a(velocity);
		func_213317_d(direction);
		float horizontal = MathHelper.func_76133_a(direction.field_72450_a * direction.field_72450_a + direction.field_72449_c * direction.field_72449_c);
		this.field_70177_z = (float) (Math.atan2(direction.field_72450_a, direction.field_72449_c) * (180D / Math.PI));
		this.field_70125_A = (float) (Math.atan2(direction.field_72448_b, horizontal) * (180D / Math.PI));
		this.field_70126_B = field_70177_z;
		this.field_70127_C = field_70125_A;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean func_70241_g() {
		return critical;
	}

	/** The item the arrow gives back when picked up. */
	protected abstract ItemStack func_184550_j();

	/** Called after the arrow hurt a living entity. */
	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// A stuck arrow here stays stuck until 1200 ticks pass, even if its block is removed;
		// Minecraft frees such an arrow to fall again.
		if (field_70254_i) {
			if (++field_70252_j >= 1200)
				func_70106_y();
			return;
		}
		ticksInAir++;
		Vec3d start = func_213303_ch();
		Vec3d motion = func_213322_ci();
		// Minecraft ray-traces the block shapes, while this stub only tests points about 0.1
		// blocks apart along the move.
		double blockHit = firstBlockAlong(start, motion);
		LivingEntity target = null;
		double targetHit = blockHit >= 0.0D ? blockHit : 1.0D;
		Entity shooter = func_212360_k();
		for (Entity entity : field_70170_p.getAllEntities()) {
			// Only living entities can be hit here; Minecraft's arrow also hits other entities
			// that can be collided with.
			if (!(entity instanceof LivingEntity) || !entity.func_70089_S() || entity == this || (entity == shooter && ticksInAir < 5))
				continue;
			double hit = segmentHitsBox(start, motion, entity.func_174813_aQ().func_186662_g(0.3D));
			if (hit >= 0.0D && hit <= targetHit) {
				target = (LivingEntity) entity;
				targetHit = hit;
			}
		}
		if (target != null) {
			func_70107_b(start.field_72450_a + motion.field_72450_a * targetHit, start.field_72448_b + motion.field_72448_b * targetHit,
					start.field_72449_c + motion.field_72449_c * targetHit);
			onEntityHit(target);
			return;
		}
		if (blockHit >= 0.0D) {
			func_70107_b(start.field_72450_a + motion.field_72450_a * blockHit, start.field_72448_b + motion.field_72448_b * blockHit,
					start.field_72449_c + motion.field_72449_c * blockHit);
			func_213317_d(Vec3d.field_186680_a);
			this.field_70254_i = true;
			this.critical = false;
			return;
		}
		func_70107_b(start.field_72450_a + motion.field_72450_a, start.field_72448_b + motion.field_72448_b, start.field_72449_c + motion.field_72449_c);
		// This stub applies the 0.99 drag in water too, where Minecraft slows an arrow far more,
		// and it never turns the arrow's facing to follow its path.
		Vec3d slowed = motion.func_186678_a(0.99D);
		func_213317_d(func_189652_ae() ? slowed : slowed.func_72441_c(0.0D, -0.05D, 0.0D));
	}

	/**
	 * Hurts the target by the speed times the damage (more when critical); a burning arrow sets it
	 * alight. On a hit the arrow is spent; a target that takes no damage bounces it back.
	 */
	protected void onEntityHit(LivingEntity target) {
		float speed = (float) func_213322_ci().func_72433_c();
		int amount = MathHelper.func_76143_f(Math.max(speed * damage, 0.0D));
		if (critical)
			amount += field_70146_Z.nextInt(amount / 2 + 2);
		Entity shooter = func_212360_k();
		DamageSource source = DamageSource.func_76353_a(this, shooter == null ? this : shooter);
		if (func_70027_ad())
			target.func_70015_d(5);
		if (target.func_70097_a(source, amount)) {
			if (!field_70170_p.field_72995_K)
				target.func_85034_r(target.func_85035_bI() + 1);
			if (knockbackStrength > 0) {
				Vec3d push = new Vec3d(func_213322_ci().field_72450_a, 0.0D, func_213322_ci().field_72449_c).func_72432_b().func_186678_a(knockbackStrength * 0.6D);
				target.func_70024_g(push.field_72450_a, 0.1D, push.field_72449_c);
			}
			// Unlike Minecraft, this stub plays no hit sound and applies no enchantment effects
			// from a living shooter.
			func_184548_a(target);
			func_70106_y();
		} else {
			func_213317_d(func_213322_ci().func_186678_a(-0.1D));
			this.field_70177_z += 180.0F;
			if (!field_70170_p.field_72995_K && func_213322_ci().func_189985_c() < 1.0E-7D) {
				if (field_70251_a == AbstractArrowEntity.PickupStatus.ALLOWED)
					func_70099_a(func_184550_j(), 0.1F);
				func_70106_y();
			}
		}
	}

	/** The fraction of the move at which the arrow first enters a block that stops movement, or -1. */
	private double firstBlockAlong(Vec3d start, Vec3d motion) {
		double length = motion.func_72433_c();
		int steps = Math.max(1, (int) Math.ceil(length / 0.1D));
		for (int i = 1; i <= steps; i++) {
			double t = (double) i / steps;
			if (isSolid(start.field_72450_a + motion.field_72450_a * t, start.field_72448_b + motion.field_72448_b * t, start.field_72449_c + motion.field_72449_c * t))
				return (double) (i - 1) / steps;
		}
		return -1.0D;
	}

	/** The fraction of the move at which the segment enters the box, or -1 when it misses it. */
	private static double segmentHitsBox(Vec3d start, Vec3d motion, AxisAlignedBB box) {
		double enter = 0.0D;
		double exit = 1.0D;
		double[] origin = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
		double[] delta = {motion.field_72450_a, motion.field_72448_b, motion.field_72449_c};
		double[] min = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
		double[] max = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(delta[axis]) < 1.0E-9D) {
				if (origin[axis] < min[axis] || origin[axis] > max[axis])
					return -1.0D;
				continue;
			}
			double t1 = (min[axis] - origin[axis]) / delta[axis];
			double t2 = (max[axis] - origin[axis]) / delta[axis];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
			if (enter > exit)
				return -1.0D;
		}
		return enter;
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		// Minecraft also saves the stuck block, shake, pierce level, hit sound and crossbow flag;
		// this stub saves none of them.
		compound.func_74757_a("inGround", field_70254_i);
		compound.func_74777_a("life", (short) field_70252_j);
		compound.func_74780_a("damage", damage);
		compound.func_74757_a("crit", critical);
		compound.func_74774_a("pickup", (byte) field_70251_a.ordinal());
		if (shooterId != null)
			compound.func_186854_a("OwnerUUID", shooterId);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		field_70254_i = compound.func_74767_n("inGround");
		field_70252_j = compound.func_74765_d("life");
		if (compound.func_74764_b("damage"))
			damage = compound.func_74769_h("damage");
		critical = compound.func_74767_n("crit");
		field_70251_a = AbstractArrowEntity.PickupStatus.values()[compound.func_74771_c("pickup") % 3];
		if (compound.func_186855_b("OwnerUUID"))
			shooterId = compound.func_186857_a("OwnerUUID");
	}

	public enum PickupStatus {
		DISALLOWED,
		ALLOWED,
		CREATIVE_ONLY
	}
}
