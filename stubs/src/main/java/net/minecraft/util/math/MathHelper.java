// Stand-in for Minecraft's MathHelper: small maths helpers.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
	public static final float field_180189_a = (float) Math.sqrt(2.0D);

	/**
	 * Computes the exact sine in double precision, where Minecraft reads it from a float lookup
	 * table, so results differ slightly from the game's.
	 */
	public static float func_76126_a(float value) {
		return (float) Math.sin(value);
	}

	/**
	 * Exact cosine too, where Minecraft uses the same lookup table.
	 */
	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	public static float func_76129_c(float value) {
		return (float) Math.sqrt(value);
	}

	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	public static int func_76141_d(float value) {
		return (int) Math.floor(value);
	}

	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}

	public static long func_76124_d(double value) {
		return (long) Math.floor(value);
	}

	public static int func_76123_f(float value) {
		return (int) Math.ceil(value);
	}

	public static int func_76143_f(double value) {
		return (int) Math.ceil(value);
	}

	public static float func_76135_e(float value) {
		return Math.abs(value);
	}

	public static int func_76130_a(int value) {
		return Math.abs(value);
	}

	public static int func_76125_a(int value, int min, int max) {
		return value < min ? min : Math.min(value, max);
	}

	public static float func_76131_a(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double func_151237_a(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double func_151238_b(double lower, double upper, double slide) {
		if (slide < 0.0D)
			return lower;
		return slide > 1.0D ? upper : lower + (upper - lower) * slide;
	}

	public static int func_76136_a(Random random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	public static float func_151240_a(Random random, float min, float max) {
		return min >= max ? min : random.nextFloat() * (max - min) + min;
	}

	public static double func_82716_a(Random random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}

	/** An angle in degrees brought into -180..180. */
	public static float func_76142_g(float degrees) {
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F)
			wrapped -= 360.0F;
		if (wrapped < -180.0F)
			wrapped += 360.0F;
		return wrapped;
	}

	public static double func_76138_g(double degrees) {
		double wrapped = degrees % 360.0D;
		if (wrapped >= 180.0D)
			wrapped -= 360.0D;
		if (wrapped < -180.0D)
			wrapped += 360.0D;
		return wrapped;
	}

	public static int func_188209_b(int degrees) {
		int wrapped = degrees % 360;
		if (wrapped >= 180)
			wrapped -= 360;
		if (wrapped < -180)
			wrapped += 360;
		return wrapped;
	}

	public static double func_181159_b(double y, double x) {
		return Math.atan2(y, x);
	}

	public static float func_219799_g(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static double func_219803_d(double delta, double start, double end) {
		return start + delta * (end - start);
	}

	public static float func_226164_h_(float value) {
		return value * value;
	}

	public static int func_180181_b(int r, int g, int b) {
		return (r << 16) | (g << 8) | b;
	}

	public static double func_76132_a(double a, double b) {
		return Math.max(Math.abs(a), Math.abs(b));
	}
}
