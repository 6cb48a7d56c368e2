// Stand-in for Minecraft's SwimGoal: the mob keeps afloat in water.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	private final MobEntity entity;

	public SwimGoal(MobEntity entity) {
		this.entity = entity;
	}

	/** The stand-in world has no water physics, so there is never anything to swim in. */
	@Override
	public boolean func_75250_a() {
		return false;
	}
}
