// Stand-in for Minecraft's TargetGoal: a goal that picks the mob's attack target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;
	protected final boolean field_75297_f;
	/** The entity this goal picked as the target. */
	protected LivingEntity field_188509_g;

	public TargetGoal(MobEntity mob, boolean checkSight) {
		this.field_75299_d = mob;
		this.field_75297_f = checkSight;
	}

	/** Goes on while the target this goal picked is still the mob's target and alive. */
	@Override
	public boolean func_75253_b() {
		// Minecraft also drops targets that are out of follow range, unseen or on the same team.
		LivingEntity target = field_75299_d.func_70638_az();
		return target != null && target == field_188509_g && target.func_70089_S();
	}

	/** Makes the picked entity the mob's attack target. */
	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_188509_g);
	}

	/** When the goal stops, the mob drops the target this goal gave it. */
	@Override
	public void func_75251_c() {
		if (field_75299_d.func_70638_az() == field_188509_g)
			field_75299_d.func_70624_b(null);
		field_188509_g = null;
	}
}
