// Stand-in for Minecraft's DifficultyInstance: how hard the game is at one place and time.
package net.minecraft.world;

import net.minecraft.util.math.MathHelper;

public class DifficultyInstance {
	private final Difficulty difficulty;
	private final float additionalDifficulty;

	/** The extra difficulty: the difficulty's level, raised a little as the world grows older. */
	public DifficultyInstance(Difficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
		this.difficulty = difficulty;
		// Unlike the game's, ignores inhabited time and moon phase.
		float age = MathHelper.func_76131_a(worldTime / 1440000.0F, 0.0F, 1.0F);
		this.additionalDifficulty = difficulty.func_151525_a() * (0.75F + 0.25F * age);
	}

	public Difficulty func_176180_a() {
		return difficulty;
	}

	public float func_180168_b() {
		return additionalDifficulty;
	}

	public boolean func_193845_a(float threshold) {
		return additionalDifficulty > threshold;
	}

	/** The extra difficulty brought to 0..1. */
	public float func_180170_c() {
		return MathHelper.func_76131_a((additionalDifficulty - 2.0F) / 2.0F, 0.0F, 1.0F);
	}
}
