// Stand-in for Minecraft's 1.16 Matrix4f (row-major 4x4 float matrix, identity by default).
package net.minecraft.util.math.vector;

public class Matrix4f {
	final float[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
}
