// Stand-in for Minecraft's 1.16 Vector4f (a mutable homogeneous float vector used by renderers).
package net.minecraft.util.math.vector;

public class Vector4f {
	private float x, y, z, w;

	public Vector4f(float x, float y, float z, float w) { this.x = x; this.y = y; this.z = z; this.w = w; }

	public float func_195910_a() { return x; }
	public float func_195913_b() { return y; }
	public float func_195914_c() { return z; }

	public void func_229372_a_(Matrix4f m) {
		float[] v = {x, y, z, w}, r = new float[4];
		for (int i = 0; i < 4; i++) for (int j = 0; j < 4; j++) r[i] += m.m[i * 4 + j] * v[j];
		x = r[0]; y = r[1]; z = r[2]; w = r[3];
	}
}
