// Stand-in for Minecraft's 1.16 Vector3f (a mutable float vector used by renderers).
package net.minecraft.util.math.vector;

public class Vector3f {
	private float x, y, z;

	public Vector3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

	public float func_195899_a() { return x; }
	public float func_195900_b() { return y; }
	public float func_195902_c() { return z; }

	public void func_229188_a_(Matrix3f m) {
		float nx = m.m[0] * x + m.m[1] * y + m.m[2] * z, ny = m.m[3] * x + m.m[4] * y + m.m[5] * z, nz = m.m[6] * x + m.m[7] * y + m.m[8] * z;
		x = nx; y = ny; z = nz;
	}
}
