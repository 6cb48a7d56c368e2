// Stand-in for Minecraft's LookAtGoal: the mob watches the nearest entity of a class within a distance.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
	protected final MobEntity entity;
	protected final Class<? extends LivingEntity> watchedClass;
	protected final float maxDistance;

	public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
		this.entity = entity;
		this.watchedClass = watchTargetClass;
		this.maxDistance = maxDistance;
	}

	@Override
	public boolean func_75250_a() {
		// Unlike Minecraft, no 2% chance is rolled.
		for (Entity other : entity.field_70170_p.getAllEntities())
			if (other != entity && watchedClass.isInstance(other) && other.func_70032_d(entity) <= maxDistance)
				return true;
		return false;
	}
}
