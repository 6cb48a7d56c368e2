// Stand-in for Minecraft's Difficulty.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD;

	public int func_151525_a() {
		return ordinal();
	}

	public static Difficulty func_151523_a(int id) {
		return values()[id % values().length];
	}
}
