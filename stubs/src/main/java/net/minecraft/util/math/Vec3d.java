// Stand-in for Minecraft's 1.12 Vec3d (an immutable double vector).
package net.minecraft.util.math;

public class Vec3d {
	public final double field_72450_a, field_72448_b, field_72449_c;

	public Vec3d(double x, double y, double z) { field_72450_a = x; field_72448_b = y; field_72449_c = z; }
	public Vec3d(BlockPos pos) { this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); }

	public Vec3d func_178788_d(Vec3d o) { return new Vec3d(field_72450_a - o.field_72450_a, field_72448_b - o.field_72448_b, field_72449_c - o.field_72449_c); }
	/**
	 * The distance keeps full double precision here; Minecraft 1.12 takes this root through a
	 * float.
	 */
	public double func_72438_d(Vec3d o) { Vec3d d = func_178788_d(o); return Math.sqrt(d.field_72450_a * d.field_72450_a + d.field_72448_b * d.field_72448_b + d.field_72449_c * d.field_72449_c); }
}
