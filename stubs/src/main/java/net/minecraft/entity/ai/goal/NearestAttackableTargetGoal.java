// Stand-in for Minecraft's NearestAttackableTargetGoal: the mob targets the nearest living entity of a class.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> field_75307_b;
	private final boolean nearbyOnly;

	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight) {
		this(goalOwner, targetClass, checkSight, false);
	}

	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		super(goalOwner, checkSight);
		this.field_75307_b = targetClass;
		this.nearbyOnly = nearbyOnly;
	}

	@Override
	public boolean func_75250_a() {
		// Unlike Minecraft, there is no one-in-ten roll, no sight check and no follow-range
		// attribute.
		return nearest() != null;
	}

	@Override
	public void func_75249_e() {
		field_188509_g = nearest();
		super.func_75249_e();
	}

	/** The nearest living entity of the class within 16 blocks (a mob's usual follow range), or null. */
	private LivingEntity nearest() {
		LivingEntity found = null;
		double best = 16.0D * 16.0D;
		for (Entity other : field_75299_d.field_70170_p.getAllEntities()) {
			if (other != field_75299_d && field_75307_b.isInstance(other) && other.func_70089_S() && field_75299_d.func_70068_e(other) <= best) {
				found = (LivingEntity) other;
				best = field_75299_d.func_70068_e(other);
			}
		}
		return found;
	}
}
