// Stand-in for Minecraft's FontRenderer (1.12 and 1.16 members): a fixed-width font; drawing shows nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer
{
	/**
	 * Minecraft measures each glyph on its own; here every char counts 6, so "abc" gives 18.
	 */
	public static final int CHAR_WIDTH = 6;
	public final int field_78288_b = 9;

	public int func_78256_a(String text)
	{
		return text == null ? 0 : text.length() * CHAR_WIDTH;
	}

	public int func_78276_b(String text, int x, int y, int color)
	{
		return x + func_78256_a(text);
	}

	public int func_175065_a(String text, float x, float y, int color, boolean shadow)
	{
		return (int) x + func_78256_a(text);
	}

	public int func_238405_a_(MatrixStack stack, String text, float x, float y, int color)
	{
		return (int) x + func_78256_a(text);
	}

	public int func_238421_b_(MatrixStack stack, String text, float x, float y, int color)
	{
		return (int) x + func_78256_a(text);
	}
}
