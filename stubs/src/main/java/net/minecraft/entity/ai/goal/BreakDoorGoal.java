// Stand-in for Minecraft's BreakDoorGoal: the mob breaks doors in its way on the difficulties the predicate allows.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.Difficulty;

public class BreakDoorGoal extends Goal {
	protected final MobEntity entity;
	private final Predicate<Difficulty> difficultyPredicate;

	public BreakDoorGoal(MobEntity entity, Predicate<Difficulty> difficultyPredicate) {
		this.entity = entity;
		this.difficultyPredicate = difficultyPredicate;
	}

	/** The stand-in mobs do not path-find, so no door is ever in the way. */
	@Override
	public boolean func_75250_a() {
		return false;
	}
}
