// Stand-in for Mojang's MatrixStack: the stack of transforms used while drawing. Nothing is drawn
// here, so it only keeps the translation and scale of each level.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
	private final Deque<double[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.add(new double[] { 0, 0, 0, 1, 1, 1 });
	}

	public void func_227861_a_(double x, double y, double z) {
		double[] top = stack.getLast();
		top[0] += x * top[3];
		top[1] += y * top[4];
		top[2] += z * top[5];
	}

	public void func_227862_a_(float x, float y, float z) {
		double[] top = stack.getLast();
		top[3] *= x;
		top[4] *= y;
		top[5] *= z;
	}

	public void func_227860_a_() {
		stack.addLast(stack.getLast().clone());
	}

	public void func_227865_b_() {
		stack.removeLast();
	}

	public boolean func_227867_d_() {
		return stack.size() == 1;
	}
}
