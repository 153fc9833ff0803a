// Stand-in for Mojang's RenderSystem (1.16): render state calls do nothing.
package com.mojang.blaze3d.systems;

import net.minecraft.util.math.vector.Matrix4f;

/**
 * Unlike Mojang's RenderSystem, which passes these calls on to OpenGL and checks the render
 * thread, no method here changes any state or checks any thread.
 */
public class RenderSystem
{
	public static void color4f(float r, float g, float b, float a) {}

	public static void depthMask(boolean flag) {}

	public static void enableAlphaTest() {}

	public static void disableAlphaTest() {}

	public static void enableBlend() {}

	public static void disableBlend() {}

	public static void defaultBlendFunc() {}

	public static void enableCull() {}

	public static void disableCull() {}

	public static void enableDepthTest() {}

	public static void disableDepthTest() {}

	public static void enableLighting() {}

	public static void disableLighting() {}

	public static void multMatrix(Matrix4f matrix) {}

	public static void pushMatrix() {}

	public static void popMatrix() {}

	public static void rotatef(float angle, float x, float y, float z) {}

	public static void translated(double x, double y, double z) {}
}
