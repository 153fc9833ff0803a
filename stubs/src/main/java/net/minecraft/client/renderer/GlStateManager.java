// Stand-in for Minecraft's 1.12 GlStateManager: GL state calls do nothing.
package net.minecraft.client.renderer;

public class GlStateManager
{
	public static void func_179084_k() {}

	public static void func_179094_E() {}

	public static void func_179121_F() {}

	public static void func_179109_b(float x, float y, float z) {}

	public static void func_179137_b(double x, double y, double z) {}

	public static void func_179114_b(float angle, float x, float y, float z) {}

	public static void func_179117_G() {}

	public static void func_179131_c(float r, float g, float b, float a) {}

	public static void func_179140_f() {}

	public static void func_179145_e() {}

	public static void func_179147_l() {}

	public static void func_187401_a(SourceFactor src, DestFactor dst) {}

	public static void func_187428_a(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) {}

	/**
	 * Two factors each, where Minecraft's enums list every GL blend factor.
	 */
	public enum SourceFactor
	{
		ONE, SRC_ALPHA
	}

	public enum DestFactor
	{
		ZERO, ONE_MINUS_SRC_ALPHA
	}
}
