// Stand-in for Minecraft's 1.16 RenderHelper: lighting switches do nothing.
package net.minecraft.client.renderer;

public class RenderHelper
{
	public static void func_227780_a_() {}

	public static void func_74518_a() {}
}
