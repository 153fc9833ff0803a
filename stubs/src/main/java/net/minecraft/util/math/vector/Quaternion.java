// Stand-in for Minecraft's 1.16 Quaternion (a rotation value handed to the renderer).
package net.minecraft.util.math.vector;

public class Quaternion {
	private final float x, y, z, w;

	public Quaternion(float x, float y, float z, float w) { this.x = x; this.y = y; this.z = z; this.w = w; }

	public Quaternion(Vector3f axis, float angle, boolean degrees) {
		float half = (degrees ? (float) Math.toRadians(angle) : angle) / 2.0F, s = (float) Math.sin(half);
		this.x = axis.func_195899_a() * s; this.y = axis.func_195900_b() * s; this.z = axis.func_195902_c() * s; this.w = (float) Math.cos(half);
	}
}
