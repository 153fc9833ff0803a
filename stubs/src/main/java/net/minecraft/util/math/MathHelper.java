// Stand-in for Minecraft's MathHelper (the few numeric helpers the project calls).
package net.minecraft.util.math;

public class MathHelper {
	public static int func_76128_c(double v) { int i = (int) v; return v < i ? i - 1 : i; }
	public static float func_76135_e(float v) { return Math.abs(v); }
	public static double func_76133_a(double v) { return Math.sqrt(v); }
}
