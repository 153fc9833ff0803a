// Stand-in for Minecraft's 1.16 Quaternion (a rotation value handed to the renderer).
package net.minecraft.util.math.vector;

public class Quaternion {
	private final float x, y, z, w;

	public Quaternion(float x, float y, float z, float w) { this.x = x; this.y = y; this.z = z; this.w = w; }
}
