// Stand-in for Minecraft's 1.12 Gui: the drawing helpers of buttons and screens; they draw nothing.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class Gui
{
	protected float field_73735_i;

	public static void func_73734_a(int left, int top, int right, int bottom, int color) {}

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {}

	public void func_175175_a(int x, int y, TextureAtlasSprite sprite, int width, int height) {}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_175065_a(text, x - font.func_78256_a(text) / 2, y, color, true);
	}

	public void func_73731_b(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_175065_a(text, x, y, color, true);
	}
}
