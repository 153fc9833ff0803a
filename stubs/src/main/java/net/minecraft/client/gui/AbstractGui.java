// Stand-in for Minecraft's 1.16 AbstractGui: the blit and fill helpers; they draw nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class AbstractGui
{
	public static void func_238467_a_(MatrixStack stack, int left, int top, int right, int bottom, int color) {}

	public static void func_238470_a_(MatrixStack stack, int x, int y, int z, int width, int height, TextureAtlasSprite sprite) {}

	public void func_238474_b_(MatrixStack stack, int x, int y, int u, int v, int width, int height) {}
}
