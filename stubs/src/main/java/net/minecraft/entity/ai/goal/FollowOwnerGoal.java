// Stand-in for Minecraft's FollowOwnerGoal: the tamed animal follows its owner when it is farther than the start distance.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;

public class FollowOwnerGoal extends Goal {
	protected final TameableEntity tameable;
	private final double followSpeed;
	private final float minDist;
	private final float maxDist;
	private final boolean teleportToLeaves;

	public FollowOwnerGoal(TameableEntity tameable, double speed, float minDist, float maxDist, boolean teleportToLeaves) {
		this.tameable = tameable;
		this.followSpeed = speed;
		this.minDist = minDist;
		this.maxDist = maxDist;
		this.teleportToLeaves = teleportToLeaves;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity owner = tameable.func_70902_q();
		// Unlike Minecraft, a sitting pet still follows.
		return owner != null && tameable.func_70068_e(owner) >= minDist * minDist;
	}
}
