// Stand-in for Minecraft's ITickList: ticks of things (blocks) scheduled for later game ticks.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	boolean func_205359_a(BlockPos pos, T target);

	void func_205360_a(BlockPos pos, T target, int delay);

	boolean func_205361_b(BlockPos pos, T target);
}
