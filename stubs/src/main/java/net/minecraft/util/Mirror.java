// Stand-in for Minecraft's Mirror: flips across the x or z axis.
package net.minecraft.util;

public enum Mirror {
	/** No flip. */
	NONE,
	/** Flips north and south (z becomes -z). */
	LEFT_RIGHT,
	/** Flips east and west (x becomes -x). */
	FRONT_BACK;

	/** Where a face ends up after this flip. */
	public Direction func_185803_b(Direction facing) {
		if (this == FRONT_BACK && facing.func_176740_k() == Direction.Axis.X)
			return facing.func_176734_d();
		if (this == LEFT_RIGHT && facing.func_176740_k() == Direction.Axis.Z)
			return facing.func_176734_d();
		return facing;
	}

	/** The turn a flip amounts to for a horizontal facing. */
	public Rotation func_185800_a(Direction facing) {
		Direction.Axis axis = facing.func_176740_k();
		return (this == LEFT_RIGHT && axis == Direction.Axis.Z) || (this == FRONT_BACK && axis == Direction.Axis.X) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}

	public int func_185802_a(int rotation, int rotationCount) {
		int half = rotationCount / 2;
		int turned = rotation > half ? rotation - rotationCount : rotation;
		switch (this) {
			case FRONT_BACK :
				return (rotationCount - turned) % rotationCount;
			case LEFT_RIGHT :
				return (half - turned + rotationCount) % rotationCount;
			default :
				return rotation;
		}
	}
}
