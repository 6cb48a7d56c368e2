// Stand-in for Minecraft's RangedAttackGoal: the mob shoots at its attack target within the given range.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal {
	private final MobEntity entityHost;
	private final IRangedAttackMob rangedAttackEntityHost;
	private final double entityMoveSpeed;
	private final int attackInterval;
	private final float maxAttackDistance;
	private int rangedAttackTime;

	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int maxAttackTime, float maxAttackDistance) {
		if (!(attacker instanceof LivingEntity))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.rangedAttackEntityHost = attacker;
		this.entityHost = (MobEntity) attacker;
		this.entityMoveSpeed = moveSpeed;
		this.attackInterval = maxAttackTime;
		this.maxAttackDistance = maxAttackDistance;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = entityHost.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75249_e() {
		rangedAttackTime = attackInterval;
	}

	/**
	 * Faces the target and, while it is within range, counts down the interval; at the end of each
	 * interval the mob shoots, with the distance as a share of the range (at least 0.1).
	 */
	@Override
	public void func_75246_d() {
		// Unlike Minecraft, there is no sight check and no walking toward the target.
		LivingEntity target = entityHost.func_70638_az();
		if (target == null)
			return;
		double dx = target.func_226277_ct_() - entityHost.func_226277_ct_();
		double dz = target.func_226281_cx_() - entityHost.func_226281_cx_();
		entityHost.field_70177_z = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
		entityHost.func_70034_d(entityHost.field_70177_z);
		double distance = Math.sqrt(entityHost.func_70068_e(target));
		if (distance > maxAttackDistance)
			return;
		// Minecraft varies the wait with distance; here it is fixed.
		if (--rangedAttackTime <= 0) {
			rangedAttackEntityHost.func_82196_d(target, (float) Math.max(0.1D, Math.min(1.0D, distance / maxAttackDistance)));
			rangedAttackTime = attackInterval;
		}
	}
}
