// Stand-in for Minecraft's 1.16 Vector3d (an immutable double vector).
package net.minecraft.util.math.vector;

public class Vector3d {
	public static final Vector3d field_186680_a = new Vector3d(0, 0, 0);
	public final double field_72450_a, field_72448_b, field_72449_c;

	public Vector3d(double x, double y, double z) { field_72450_a = x; field_72448_b = y; field_72449_c = z; }

	public double func_82615_a() { return field_72450_a; }
	public double func_82617_b() { return field_72448_b; }
	public double func_82616_c() { return field_72449_c; }
	public Vector3d func_72441_c(double x, double y, double z) { return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
	public Vector3d func_178787_e(Vector3d o) { return func_72441_c(o.field_72450_a, o.field_72448_b, o.field_72449_c); }
	public Vector3d func_178788_d(Vector3d o) { return func_72441_c(-o.field_72450_a, -o.field_72448_b, -o.field_72449_c); }
	public Vector3d func_186678_a(double f) { return new Vector3d(field_72450_a * f, field_72448_b * f, field_72449_c * f); }
	public double func_72430_b(Vector3d o) { return field_72450_a * o.field_72450_a + field_72448_b * o.field_72448_b + field_72449_c * o.field_72449_c; }
	public double func_72433_c() { return Math.sqrt(func_72430_b(this)); }

	public Vector3d func_72431_c(Vector3d o) {
		return new Vector3d(field_72448_b * o.field_72449_c - field_72449_c * o.field_72448_b, field_72449_c * o.field_72450_a - field_72450_a * o.field_72449_c, field_72450_a * o.field_72448_b - field_72448_b * o.field_72450_a);
	}

	public Vector3d func_72432_b() { double l = func_72433_c(); return l < 1.0E-4D ? field_186680_a : func_186678_a(1 / l); }

	/** Rotates around the X axis by the angle (radians). */
	public Vector3d func_178789_a(float pitch) {
		// Exact Math.cos and Math.sin here; Minecraft takes both from its float sine table, so its
		// rotated values differ slightly.
		double c = Math.cos(pitch), s = Math.sin(pitch);
		return new Vector3d(field_72450_a, field_72448_b * c + field_72449_c * s, field_72449_c * c - field_72448_b * s);
	}

	/**
	 * Components compare with == here, so 0.0 equals -0.0 and a NaN vector never equals itself,
	 * unlike Minecraft's Double.compare.
	 */
	@Override public boolean equals(Object o) { return o instanceof Vector3d && ((Vector3d) o).field_72450_a == field_72450_a && ((Vector3d) o).field_72448_b == field_72448_b && ((Vector3d) o).field_72449_c == field_72449_c; }
	@Override public int hashCode() { return java.util.Objects.hash(field_72450_a, field_72448_b, field_72449_c); }
	@Override public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
