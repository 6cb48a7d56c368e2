// Stand-in for Minecraft's BlockPos: an immutable block position.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;

public class BlockPos extends Vec3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super(x, y, z);
	}

	public BlockPos(Vec3d vec) {
		this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	public BlockPos(Vec3i vec) {
		this(vec.func_177958_n(), vec.func_177956_o(), vec.func_177952_p());
	}

	public BlockPos(net.minecraft.entity.Entity entity) {
		this(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
	}

	public BlockPos func_177963_a(double x, double y, double z) {
		return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}

	public BlockPos func_177982_a(int x, int y, int z) {
		return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}

	public BlockPos func_177971_a(Vec3i vec) {
		return func_177982_a(vec.func_177958_n(), vec.func_177956_o(), vec.func_177952_p());
	}

	public BlockPos func_177973_b(Vec3i vec) {
		return func_177982_a(-vec.func_177958_n(), -vec.func_177956_o(), -vec.func_177952_p());
	}

	public BlockPos func_177984_a() {
		return func_177972_a(Direction.UP);
	}

	public BlockPos func_177981_b(int n) {
		return func_177967_a(Direction.UP, n);
	}

	public BlockPos func_177977_b() {
		return func_177972_a(Direction.DOWN);
	}

	public BlockPos func_177979_c(int n) {
		return func_177967_a(Direction.DOWN, n);
	}

	public BlockPos func_177978_c() {
		return func_177972_a(Direction.NORTH);
	}

	public BlockPos func_177964_d(int n) {
		return func_177967_a(Direction.NORTH, n);
	}

	public BlockPos func_177968_d() {
		return func_177972_a(Direction.SOUTH);
	}

	public BlockPos func_177970_e(int n) {
		return func_177967_a(Direction.SOUTH, n);
	}

	public BlockPos func_177976_e() {
		return func_177972_a(Direction.WEST);
	}

	public BlockPos func_177985_f(int n) {
		return func_177967_a(Direction.WEST, n);
	}

	public BlockPos func_177974_f() {
		return func_177972_a(Direction.EAST);
	}

	public BlockPos func_177965_g(int n) {
		return func_177967_a(Direction.EAST, n);
	}

	public BlockPos func_177972_a(Direction facing) {
		return func_177967_a(facing, 1);
	}

	public BlockPos func_177967_a(Direction facing, int n) {
		return func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
	}

	/** Turns this position about the origin. */
	public BlockPos func_190942_a(Rotation rotation) {
		int x = func_177958_n();
		int y = func_177956_o();
		int z = func_177952_p();
		switch (rotation) {
			case CLOCKWISE_90 :
				return new BlockPos(-z, y, x);
			case CLOCKWISE_180 :
				return new BlockPos(-x, y, -z);
			case COUNTERCLOCKWISE_90 :
				return new BlockPos(z, y, -x);
			default :
				return this;
		}
	}

	public BlockPos func_177955_d(Vec3i other) {
		Vec3i c = super.func_177955_d(other);
		return new BlockPos(c);
	}

	public BlockPos func_185334_h() {
		return this;
	}

	/** Every position in the box spanned by the two corners, inclusive. */
	public static Iterable<BlockPos> func_218278_a(BlockPos first, BlockPos second) {
		// Builds all positions up front as separate immutable BlockPos objects with z changing
		// fastest; the game yields one reused mutable position lazily with x changing fastest, so
		// order and aliasing differ.
		int minX = Math.min(first.func_177958_n(), second.func_177958_n());
		int minY = Math.min(first.func_177956_o(), second.func_177956_o());
		int minZ = Math.min(first.func_177952_p(), second.func_177952_p());
		int maxX = Math.max(first.func_177958_n(), second.func_177958_n());
		int maxY = Math.max(first.func_177956_o(), second.func_177956_o());
		int maxZ = Math.max(first.func_177952_p(), second.func_177952_p());
		java.util.List<BlockPos> all = new java.util.ArrayList<>();
		for (int x = minX; x <= maxX; x++)
			for (int y = minY; y <= maxY; y++)
				for (int z = minZ; z <= maxZ; z++)
					all.add(new BlockPos(x, y, z));
		return all;
	}

	public static java.util.stream.Stream<BlockPos> func_218281_b(BlockPos first, BlockPos second) {
		return java.util.stream.StreamSupport.stream(func_218278_a(first, second).spliterator(), false);
	}

	/** A position that can be moved; the stand-in keeps it as its own small class. */
	public static class Mutable extends BlockPos {
		public Mutable() {
			this(0, 0, 0);
		}

		public Mutable(int x, int y, int z) {
			super(x, y, z);
		}

		public Mutable(double x, double y, double z) {
			super(x, y, z);
		}

		public Mutable func_181079_c(int x, int y, int z) {
			setCoordinates(x, y, z);
			return this;
		}

		public Mutable func_189532_c(double x, double y, double z) {
			return func_181079_c(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
		}

		public Mutable func_189533_g(Vec3i vec) {
			return func_181079_c(vec.func_177958_n(), vec.func_177956_o(), vec.func_177952_p());
		}

		public Mutable func_189536_c(Direction facing) {
			return func_181079_c(func_177958_n() + facing.func_82601_c(), func_177956_o() + facing.func_96559_d(), func_177952_p() + facing.func_82599_e());
		}

		/**
		 * Only this copies: the inherited add, offset and rotate hand back the mutable itself when
		 * the change is zero or NONE, whereas the game's mutable position overrides them to return
		 * immutable copies.
		 */
		@Override
		public BlockPos func_185334_h() {
			return new BlockPos(func_177958_n(), func_177956_o(), func_177952_p());
		}
	}
}
