// Stand-in for Minecraft's 1.12 GuiScreen: size, Minecraft and font set on open, then initGui; input entry points for the host.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected FontRenderer field_146289_q;

	public static boolean func_146272_n()
	{
		return Minecraft.shiftDown;
	}

	public void func_146280_a(Minecraft mc, int width, int height)
	{
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.func_73866_w_();
	}

	public void func_73866_w_() {}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

	public void func_146276_q_() {}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {}

	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if (keyCode == 1 && this.field_146297_k != null)
			this.field_146297_k.func_147108_a((GuiScreen) null);
	}

	public void drawHoveringText(List<String> lines, int x, int y, FontRenderer font) {}

	/** Host entry: a mouse click at screen coordinates, as the game's input loop would deliver it. */
	public void click(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		this.func_73864_a(mouseX, mouseY, mouseButton);
	}

	/** Host entry: a typed key, as the game's input loop would deliver it. */
	public void type(char typedChar, int keyCode) throws IOException
	{
		this.func_73869_a(typedChar, keyCode);
	}
}
