// Stand-in for Minecraft's WorldInfo: the world's saved settings (seed, times, weather, difficulty).
package net.minecraft.world.storage;

import net.minecraft.world.Difficulty;

/**
 * Here the world name is always "world", with no setter; Minecraft's comes from level data and can
 * be set.
 */
public class WorldInfo {
	private long seed;
	private long gameTime;
	private long dayTime;
	private boolean raining;
	private boolean thundering;
	private Difficulty difficulty = Difficulty.NORMAL;
	private String worldName = "world";

	public WorldInfo(long seed) {
		this.seed = seed;
	}

	public long func_76063_b() {
		return seed;
	}

	public long func_82573_f() {
		return gameTime;
	}

	public void func_82572_b(long gameTime) {
		this.gameTime = gameTime;
	}

	public long func_76073_f() {
		return dayTime;
	}

	public void func_76068_b(long dayTime) {
		this.dayTime = dayTime;
	}

	public boolean func_76059_o() {
		return raining;
	}

	public void func_76084_b(boolean raining) {
		this.raining = raining;
	}

	public boolean func_76061_m() {
		return thundering;
	}

	public void func_76069_a(boolean thundering) {
		this.thundering = thundering;
	}

	public Difficulty func_176130_y() {
		return difficulty;
	}

	public void func_176144_a(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public String func_76065_j() {
		return worldName;
	}
}
