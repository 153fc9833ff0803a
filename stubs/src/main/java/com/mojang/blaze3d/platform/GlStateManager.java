// Stand-in for Mojang's 1.16 GlStateManager: GL state calls do nothing.
package com.mojang.blaze3d.platform;

public class GlStateManager
{
	public static void func_227702_d_(float r, float g, float b, float a) {}
}
