// Stand-in for Minecraft's LeapAtTargetGoal: the mob jumps at its attack target with the given upward speed.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
	private final MobEntity leaper;
	private final float leapMotionY;

	public LeapAtTargetGoal(MobEntity leaper, float leapMotionY) {
		this.leaper = leaper;
		this.leapMotionY = leapMotionY;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = leaper.func_70638_az();
		// Minecraft also rolls one in five.
		return target != null && leaper.field_70122_E && leaper.func_70068_e(target) >= 4.0D && leaper.func_70068_e(target) <= 16.0D;
	}
}
