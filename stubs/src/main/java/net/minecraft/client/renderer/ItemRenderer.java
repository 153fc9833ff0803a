// Stand-in for Minecraft's 1.16 ItemRenderer: item drawing does nothing.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class ItemRenderer
{
	public void func_180450_b(ItemStack stack, int x, int y) {}

	public void func_175030_a(FontRenderer font, ItemStack stack, int x, int y) {}
}
