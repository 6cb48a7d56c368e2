// Stand-in for Minecraft's AxisAlignedBB: an immutable box with min and max corners.
package net.minecraft.util.math;

public class AxisAlignedBB {
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	public AxisAlignedBB(BlockPos pos) {
		this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
	}

	public AxisAlignedBB(BlockPos first, BlockPos second) {
		this(first.func_177958_n(), first.func_177956_o(), first.func_177952_p(), second.func_177958_n(), second.func_177956_o(), second.func_177952_p());
	}

	public AxisAlignedBB(Vec3d first, Vec3d second) {
		this(first.field_72450_a, first.field_72448_b, first.field_72449_c, second.field_72450_a, second.field_72448_b, second.field_72449_c);
	}

	public double func_216364_b() {
		return field_72336_d - field_72340_a;
	}

	public double func_216360_c() {
		return field_72337_e - field_72338_b;
	}

	public double func_216362_d() {
		return field_72334_f - field_72339_c;
	}

	public double func_72320_b() {
		return (func_216364_b() + func_216360_c() + func_216362_d()) / 3.0D;
	}

	public Vec3d func_189972_c() {
		return new Vec3d((field_72340_a + field_72336_d) / 2.0D, (field_72338_b + field_72337_e) / 2.0D, (field_72339_c + field_72334_f) / 2.0D);
	}

	/** Stretches the box towards the given direction. */
	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		double minX = field_72340_a, minY = field_72338_b, minZ = field_72339_c;
		double maxX = field_72336_d, maxY = field_72337_e, maxZ = field_72334_f;
		if (x < 0)
			minX += x;
		else
			maxX += x;
		if (y < 0)
			minY += y;
		else
			maxY += y;
		if (z < 0)
			minZ += z;
		else
			maxZ += z;
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public AxisAlignedBB func_216361_a(Vec3d vec) {
		return func_72321_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	/** Grows the box on every side by the given amounts. */
	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_186662_g(double value) {
		return func_72314_b(value, value, value);
	}

	public AxisAlignedBB func_186664_h(double value) {
		return func_186662_g(-value);
	}

	public AxisAlignedBB func_72317_d(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_186670_a(BlockPos pos) {
		return func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public AxisAlignedBB func_191194_a(Vec3d vec) {
		return func_72317_d(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	public AxisAlignedBB func_111270_a(AxisAlignedBB other) {
		return new AxisAlignedBB(Math.min(field_72340_a, other.field_72340_a), Math.min(field_72338_b, other.field_72338_b), Math.min(field_72339_c, other.field_72339_c),
				Math.max(field_72336_d, other.field_72336_d), Math.max(field_72337_e, other.field_72337_e), Math.max(field_72334_f, other.field_72334_f));
	}

	public AxisAlignedBB func_191500_a(AxisAlignedBB other) {
		return new AxisAlignedBB(Math.max(field_72340_a, other.field_72340_a), Math.max(field_72338_b, other.field_72338_b), Math.max(field_72339_c, other.field_72339_c),
				Math.min(field_72336_d, other.field_72336_d), Math.min(field_72337_e, other.field_72337_e), Math.min(field_72334_f, other.field_72334_f));
	}

	public boolean func_186668_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return field_72340_a < x2 && field_72336_d > x1 && field_72338_b < y2 && field_72337_e > y1 && field_72339_c < z2 && field_72334_f > z1;
	}

	public boolean func_72326_a(AxisAlignedBB other) {
		return func_186668_a(other.field_72340_a, other.field_72338_b, other.field_72339_c, other.field_72336_d, other.field_72337_e, other.field_72334_f);
	}

	public boolean func_197744_e(double x, double y, double z) {
		return x >= field_72340_a && x < field_72336_d && y >= field_72338_b && y < field_72337_e && z >= field_72339_c && z < field_72334_f;
	}

	public boolean func_72318_a(Vec3d vec) {
		return func_197744_e(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	/**
	 * Compares corners with ==, where the game uses Double.compare; the two differ only for -0.0
	 * against 0.0 and for NaN.
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof AxisAlignedBB))
			return false;
		AxisAlignedBB b = (AxisAlignedBB) other;
		return b.field_72340_a == field_72340_a && b.field_72338_b == field_72338_b && b.field_72339_c == field_72339_c && b.field_72336_d == field_72336_d
				&& b.field_72337_e == field_72337_e && b.field_72334_f == field_72334_f;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f);
	}

	@Override
	public String toString() {
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
	}
}
