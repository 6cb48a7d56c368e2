// Stand-in for Minecraft's RandomWalkingGoal: the idle creature wanders at the given speed.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
	protected final CreatureEntity creature;
	protected final double speed;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this.creature = creature;
		this.speed = speed;
	}

	@Override
	public boolean func_75250_a() {
		return !creature.func_184207_aI() && creature.func_70681_au().nextInt(120) == 0;
	}
}
