// Stand-in for LWJGL's GL11: the constants the project names; GL calls do nothing (there is no GL context).
package org.lwjgl.opengl;

public class GL11
{
	public static final int GL_QUADS = 7;
	public static final int GL_CW = 0x900;
	public static final int GL_CCW = 0x901;

	public static void glColor4f(float r, float g, float b, float a) {}

	public static void glFrontFace(int mode) {}
}
