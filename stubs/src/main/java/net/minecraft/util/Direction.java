// Stand-in for Minecraft's Direction: the six faces of a block.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3i;

public enum Direction implements IStringSerializable {
	DOWN(0, 1, -1, "down", Direction.AxisDirection.NEGATIVE, Direction.Axis.Y, new Vec3i(0, -1, 0)),
	UP(1, 0, -1, "up", Direction.AxisDirection.POSITIVE, Direction.Axis.Y, new Vec3i(0, 1, 0)),
	NORTH(2, 3, 2, "north", Direction.AxisDirection.NEGATIVE, Direction.Axis.Z, new Vec3i(0, 0, -1)),
	SOUTH(3, 2, 0, "south", Direction.AxisDirection.POSITIVE, Direction.Axis.Z, new Vec3i(0, 0, 1)),
	WEST(4, 5, 1, "west", Direction.AxisDirection.NEGATIVE, Direction.Axis.X, new Vec3i(-1, 0, 0)),
	EAST(5, 4, 3, "east", Direction.AxisDirection.POSITIVE, Direction.Axis.X, new Vec3i(1, 0, 0));

	/** The four horizontal faces in the order of their horizontal index: south, west, north, east. */
	private static final Direction[] BY_HORIZONTAL_INDEX = {SOUTH, WEST, NORTH, EAST};
	private final int index;
	private final int opposite;
	private final int horizontalIndex;
	private final String name;
	private final Direction.AxisDirection axisDirection;
	private final Direction.Axis axis;
	private final Vec3i directionVec;

	private Direction(int index, int opposite, int horizontalIndex, String name, Direction.AxisDirection axisDirection, Direction.Axis axis, Vec3i directionVec) {
		this.index = index;
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.axisDirection = axisDirection;
		this.axis = axis;
		this.directionVec = directionVec;
	}

	public int func_176745_a() {
		return index;
	}

	public int func_176736_b() {
		return horizontalIndex;
	}

	public Direction.AxisDirection func_176743_c() {
		return axisDirection;
	}

	public Direction func_176734_d() {
		return values()[opposite];
	}

	/** The next horizontal face clockwise seen from above. */
	public Direction func_176746_e() {
		switch (this) {
			case NORTH :
				return EAST;
			case EAST :
				return SOUTH;
			case SOUTH :
				return WEST;
			case WEST :
				return NORTH;
			default :
				throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}

	/** The next horizontal face counter-clockwise seen from above. */
	public Direction func_176735_f() {
		switch (this) {
			case NORTH :
				return WEST;
			case EAST :
				return NORTH;
			case SOUTH :
				return EAST;
			case WEST :
				return SOUTH;
			default :
				throw new IllegalStateException("Unable to get CCW facing of " + this);
		}
	}

	public int func_82601_c() {
		return directionVec.func_177958_n();
	}

	public int func_96559_d() {
		return directionVec.func_177956_o();
	}

	public int func_82599_e() {
		return directionVec.func_177952_p();
	}

	public String func_176742_j() {
		return name;
	}

	public Direction.Axis func_176740_k() {
		return axis;
	}

	public Vec3i func_176730_m() {
		return directionVec;
	}

	public float func_185119_l() {
		return (float) ((horizontalIndex & 3) * 90);
	}

	@Override
	public String func_176610_l() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}

	@Nullable
	public static Direction func_176739_a(@Nullable String name) {
		for (Direction direction : values())
			if (direction.name.equals(name))
				return direction;
		return null;
	}

	public static Direction func_82600_a(int index) {
		return values()[MathHelper.func_76130_a(index % values().length)];
	}

	public static Direction func_176731_b(int horizontalIndex) {
		return BY_HORIZONTAL_INDEX[MathHelper.func_76130_a(horizontalIndex % BY_HORIZONTAL_INDEX.length)];
	}

	/** The horizontal face an entity looking along the given yaw (degrees) faces. */
	public static Direction func_176733_a(double yaw) {
		return func_176731_b(MathHelper.func_76128_c(yaw / 90.0D + 0.5D) & 3);
	}

	public static Direction func_176737_a(float x, float y, float z) {
		Direction best = NORTH;
		float bestDot = Float.MIN_VALUE;
		for (Direction direction : values()) {
			float dot = x * direction.func_82601_c() + y * direction.func_96559_d() + z * direction.func_82599_e();
			if (dot > bestDot) {
				bestDot = dot;
				best = direction;
			}
		}
		return best;
	}

	public static Direction func_211699_a(Direction.AxisDirection axisDirection, Direction.Axis axis) {
		for (Direction direction : values())
			if (direction.axisDirection == axisDirection && direction.axis == axis)
				return direction;
		throw new IllegalArgumentException("No such direction: " + axisDirection + " " + axis);
	}

	public static Direction func_176741_a(Random random) {
		return values()[random.nextInt(values().length)];
	}

	public static enum Axis implements IStringSerializable, Predicate<Direction> {
		X("x"), Y("y"), Z("z");

		private final String name;

		private Axis(String name) {
			this.name = name;
		}

		public String func_176719_a() {
			return name;
		}

		public boolean func_176720_b() {
			return this == Y;
		}

		public boolean func_176722_c() {
			return this != Y;
		}

		public Direction.Plane func_176716_d() {
			return this == Y ? Direction.Plane.VERTICAL : Direction.Plane.HORIZONTAL;
		}

		@Override
		public boolean test(@Nullable Direction direction) {
			return direction != null && direction.func_176740_k() == this;
		}

		@Override
		public String func_176610_l() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	/**
	 * Holds no description, so toString gives the constant name such as POSITIVE, where the game
	 * gives a phrase; this shows in the message thrown by the lookup by sign and axis.
	 */
	public static enum AxisDirection {
		POSITIVE(1), NEGATIVE(-1);

		private final int offset;

		private AxisDirection(int offset) {
			this.offset = offset;
		}

		public int func_179524_a() {
			return offset;
		}
	}

	public static enum Plane implements Iterable<Direction>, Predicate<Direction> {
		HORIZONTAL, VERTICAL;

		public Direction[] func_179516_a() {
			return this == HORIZONTAL ? new Direction[]{NORTH, EAST, SOUTH, WEST} : new Direction[]{UP, DOWN};
		}

		public Direction func_179518_a(Random random) {
			Direction[] faces = func_179516_a();
			return faces[random.nextInt(faces.length)];
		}

		@Override
		public boolean test(@Nullable Direction direction) {
			return direction != null && direction.func_176740_k().func_176716_d() == this;
		}

		@Override
		public Iterator<Direction> iterator() {
			List<Direction> faces = new ArrayList<>();
			for (Direction face : func_179516_a())
				faces.add(face);
			return faces.iterator();
		}
	}
}
