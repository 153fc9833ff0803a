// Stand-in for Minecraft's 1.16 Matrix3f (row-major 3x3 float matrix, identity by default).
package net.minecraft.util.math.vector;

public class Matrix3f {
	final float[] m = {1, 0, 0, 0, 1, 0, 0, 0, 1};
}
