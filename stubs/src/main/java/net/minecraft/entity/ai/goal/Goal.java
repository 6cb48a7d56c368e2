// Stand-in for Minecraft's Goal: one thing a mob's AI may do.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	/** Whether the goal should start now. */
	public abstract boolean func_75250_a();

	/** Whether the goal, once started, should go on. */
	public boolean func_75253_b() {
		return func_75250_a();
	}

	public void func_75249_e() {
	}

	public void func_75251_c() {
	}

	public void func_75246_d() {
	}
}
