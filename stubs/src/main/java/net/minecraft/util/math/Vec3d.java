// Stand-in for Minecraft's Vec3d: an immutable vector of three doubles.
package net.minecraft.util.math;

public class Vec3d {
	public static final Vec3d field_186680_a = new Vec3d(0.0D, 0.0D, 0.0D);
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vec3d(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public Vec3d(Vec3i vec) {
		this(vec.func_177958_n(), vec.func_177956_o(), vec.func_177952_p());
	}

	public double func_82615_a() {
		return field_72450_a;
	}

	public double func_82617_b() {
		return field_72448_b;
	}

	public double func_82616_c() {
		return field_72449_c;
	}

	public Vec3d func_72441_c(double x, double y, double z) {
		return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public Vec3d func_178787_e(Vec3d other) {
		return func_72441_c(other.field_72450_a, other.field_72448_b, other.field_72449_c);
	}

	public Vec3d func_178788_d(Vec3d other) {
		return func_72441_c(-other.field_72450_a, -other.field_72448_b, -other.field_72449_c);
	}

	public Vec3d func_178786_a(double x, double y, double z) {
		return func_72441_c(-x, -y, -z);
	}

	public Vec3d func_72444_a(Vec3d other) {
		return other.func_178788_d(this);
	}

	public Vec3d func_186678_a(double factor) {
		return new Vec3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
	}

	public Vec3d func_216372_d(double x, double y, double z) {
		return new Vec3d(field_72450_a * x, field_72448_b * y, field_72449_c * z);
	}

	public Vec3d func_216369_h(Vec3d other) {
		return func_216372_d(other.field_72450_a, other.field_72448_b, other.field_72449_c);
	}

	public Vec3d func_216371_e() {
		return func_186678_a(-1.0D);
	}

	public double func_72430_b(Vec3d other) {
		return field_72450_a * other.field_72450_a + field_72448_b * other.field_72448_b + field_72449_c * other.field_72449_c;
	}

	public Vec3d func_72431_c(Vec3d other) {
		return new Vec3d(field_72448_b * other.field_72449_c - field_72449_c * other.field_72448_b,
				field_72449_c * other.field_72450_a - field_72450_a * other.field_72449_c,
				field_72450_a * other.field_72448_b - field_72448_b * other.field_72450_a);
	}

	public double func_189985_c() {
		return field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c;
	}

	public double func_72433_c() {
		return Math.sqrt(func_189985_c());
	}

	public Vec3d func_72432_b() {
		double length = func_72433_c();
		return length < 1.0E-4D ? field_186680_a : new Vec3d(field_72450_a / length, field_72448_b / length, field_72449_c / length);
	}

	public double func_72436_e(Vec3d other) {
		return func_186679_c(other.field_72450_a, other.field_72448_b, other.field_72449_c);
	}

	public double func_186679_c(double x, double y, double z) {
		double dx = x - field_72450_a;
		double dy = y - field_72448_b;
		double dz = z - field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_72438_d(Vec3d other) {
		return Math.sqrt(func_72436_e(other));
	}

	/** Turns the vector about the x axis by the given angle in radians. */
	public Vec3d func_178789_a(float pitch) {
		// Uses exact double cosine and sine, where Minecraft takes float values from its sine
		// table, so turned vectors differ slightly.
		double cos = Math.cos(pitch);
		double sin = Math.sin(pitch);
		return new Vec3d(field_72450_a, field_72448_b * cos + field_72449_c * sin, field_72449_c * cos - field_72448_b * sin);
	}

	/** Turns the vector about the y axis by the given angle in radians. */
	public Vec3d func_178785_b(float yaw) {
		// Exact trigonometry here as well, unlike the game's table lookup.
		double cos = Math.cos(yaw);
		double sin = Math.sin(yaw);
		return new Vec3d(field_72450_a * cos + field_72449_c * sin, field_72448_b, field_72449_c * cos - field_72450_a * sin);
	}

	/** The unit look vector for a pitch and yaw in degrees, as entities face. */
	public static Vec3d func_189986_a(float pitch, float yaw) {
		// Exact double trigonometry, where Minecraft uses its float sine table, so look vectors
		// differ slightly from the game's.
		double yawRad = Math.toRadians(-yaw) - Math.PI;
		double pitchRad = Math.toRadians(-pitch);
		double horizontal = -Math.cos(pitchRad);
		return new Vec3d(Math.sin(yawRad) * horizontal, Math.sin(pitchRad), Math.cos(yawRad) * horizontal);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Vec3d))
			return false;
		Vec3d v = (Vec3d) other;
		return Double.compare(v.field_72450_a, field_72450_a) == 0 && Double.compare(v.field_72448_b, field_72448_b) == 0
				&& Double.compare(v.field_72449_c, field_72449_c) == 0;
	}

	@Override
	public int hashCode() {
		// Objects.hash starts from 1, so these hashes differ from Minecraft's, which fold the
		// coordinates' bit patterns from 0.
		return java.util.Objects.hash(field_72450_a, field_72448_b, field_72449_c);
	}

	@Override
	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
