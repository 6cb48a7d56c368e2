// Stand-in for Minecraft's Vec3i: three integer coordinates.
package net.minecraft.util.math;

public class Vec3i implements Comparable<Vec3i> {
	public static final Vec3i field_177959_e = new Vec3i(0, 0, 0);
	private int x;
	private int y;
	private int z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3i(double x, double y, double z) {
		this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	/** Moves the point; only the mutable position uses this. */
	protected void setCoordinates(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	/** Squared distance from this point to the given coordinates. */
	public double func_218140_a(double px, double py, double pz, boolean useCenter) {
		double offset = useCenter ? 0.5D : 0.0D;
		double dx = x + offset - px;
		double dy = y + offset - py;
		double dz = z + offset - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	/** Squared distance to another point. */
	public double func_177951_i(Vec3i other) {
		return func_218140_a(other.x, other.y, other.z, false);
	}

	/** Squared distance to the centre of a block. */
	public double func_177954_c(double px, double py, double pz) {
		return func_218140_a(px, py, pz, false);
	}

	public boolean func_218141_a(Vec3i other, double distance) {
		return func_177951_i(other) < distance * distance;
	}

	public boolean func_218137_a(net.minecraft.util.math.Vec3d point, double distance) {
		return func_218140_a(point.field_72450_a, point.field_72448_b, point.field_72449_c, true) < distance * distance;
	}

	public int func_218139_n(Vec3i other) {
		return Math.abs(other.x - x) + Math.abs(other.y - y) + Math.abs(other.z - z);
	}

	public Vec3i func_177955_d(Vec3i other) {
		return new Vec3i(y * other.z - z * other.y, z * other.x - x * other.z, x * other.y - y * other.x);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Vec3i))
			return false;
		Vec3i v = (Vec3i) other;
		return v.x == x && v.y == y && v.z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public int compareTo(Vec3i other) {
		if (y != other.y)
			return Integer.compare(y, other.y);
		if (z != other.z)
			return Integer.compare(z, other.z);
		return Integer.compare(x, other.x);
	}

	@Override
	public String toString() {
		// Prints (1, 2, 3) for the point 1, 2, 3, where Minecraft prints the class name and x=1,
		// y=2, z=3 in braces.
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
