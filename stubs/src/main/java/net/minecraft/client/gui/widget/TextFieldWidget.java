// Stand-in for Minecraft's 1.16 TextFieldWidget: text, focus by click, typing and backspace; drawing shows nothing.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends AbstractGui
{
	public int x, y, width, height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused, canLoseFocus = true, visible = true;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public String func_146179_b()
	{
		return text;
	}

	public void func_146180_a(String text)
	{
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public void func_146203_f(int length)
	{
		this.maxLength = length;
		func_146180_a(text);
	}

	public void func_146185_a(boolean drawBackground) {}

	public void func_146189_e(boolean visible)
	{
		this.visible = visible;
	}

	public void func_146193_g(int color) {}

	public void func_146205_d(boolean canLoseFocus)
	{
		this.canLoseFocus = canLoseFocus;
	}

	public void func_146195_b(boolean focused)
	{
		this.focused = focused;
	}

	public boolean func_230999_j_()
	{
		return focused;
	}

	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {}

	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		if (!visible)
			return false;
		boolean inside = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
		if (canLoseFocus)
			this.focused = inside;
		// Minecraft reports the click only when the field is also focused, so there an unfocused
		// field with canLoseFocus off answers false, but here true.
		return inside && button == 0;
	}

	public boolean func_231042_a_(char codePoint, int modifiers)
	{
		if (!focused || codePoint < ' ' || codePoint == 127)
			return false;
		func_146180_a(text + codePoint);
		return true;
	}

	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers)
	{
		// Only backspace is handled here; Minecraft also handles delete, arrows, home, end and
		// clipboard keys.
		if (!focused || keyCode != 259)
			return false;
		if (!text.isEmpty())
			text = text.substring(0, text.length() - 1);
		return true;
	}
}
