// Stand-in for Minecraft's GoalSelector: the goals of a mob, each with its priority (lower runs first).
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<PrioritizedGoal> goals = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new PrioritizedGoal(priority, goal));
	}

	public void func_85156_a(Goal goal) {
		for (PrioritizedGoal entry : goals)
			if (entry.getGoal() == goal && entry.func_75748_d())
				entry.func_75251_c();
		goals.removeIf(entry -> entry.getGoal() == goal);
	}

	/**
	 * One AI tick: running goals that should not go on are stopped, idle goals that should start
	 * are started (lower priority numbers first), then every running goal ticks.
	 */
	public void func_75774_a() {
		List<PrioritizedGoal> byPriority = new ArrayList<>(goals);
		byPriority.sort(Comparator.comparingInt(PrioritizedGoal::getPriority));
		for (PrioritizedGoal entry : byPriority)
			if (entry.func_75748_d() && !entry.getGoal().func_75253_b())
				entry.func_75251_c();
		// Unlike Minecraft, there are no control flags, so goals of any priority run together.
		for (PrioritizedGoal entry : byPriority)
			if (!entry.func_75748_d() && entry.getGoal().func_75250_a())
				entry.func_75249_e();
		for (PrioritizedGoal entry : byPriority)
			if (entry.func_75748_d())
				entry.getGoal().func_75246_d();
	}

	/** The goals in the order they were added. */
	public List<PrioritizedGoal> getGoals() {
		return Collections.unmodifiableList(goals);
	}
}
