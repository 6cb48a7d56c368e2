// Stand-in for Minecraft's PrioritizedGoal: a goal with its priority in a goal selector.
package net.minecraft.entity.ai.goal;

public class PrioritizedGoal {
	private final int priority;
	private final Goal goal;
	private boolean running;

	public PrioritizedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public int getPriority() {
		return priority;
	}

	public Goal getGoal() {
		return goal;
	}

	/** Whether the goal was started and has not been stopped since. */
	public boolean func_75748_d() {
		return running;
	}

	public void func_75249_e() {
		// Unlike Minecraft, this calls the goal even when it is already running.
		running = true;
		goal.func_75249_e();
	}

	public void func_75251_c() {
		running = false;
		goal.func_75251_c();
	}
}
