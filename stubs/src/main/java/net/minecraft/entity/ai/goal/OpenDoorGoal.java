// Stand-in for Minecraft's OpenDoorGoal: the mob opens doors in its way (and may close them after).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class OpenDoorGoal extends Goal {
	protected final MobEntity entity;
	private final boolean closeDoor;

	public OpenDoorGoal(MobEntity entity, boolean shouldClose) {
		this.entity = entity;
		this.closeDoor = shouldClose;
	}

	/** The stand-in mobs do not path-find, so no door is ever in the way. */
	@Override
	public boolean func_75250_a() {
		return false;
	}
}
