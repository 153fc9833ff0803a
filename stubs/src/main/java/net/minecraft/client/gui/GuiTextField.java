// Stand-in for Minecraft's 1.12 GuiTextField: text, focus by click, typing and backspace; drawing shows nothing.
package net.minecraft.client.gui;

public class GuiTextField extends Gui
{
	public int x, y, width, height;
	private String text = "";
	private boolean focused;

	public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height)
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
		this.text = text.length() > 32 ? text.substring(0, 32) : text;
	}

	public boolean func_146192_a(int mouseX, int mouseY, int button)
	{
		this.focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
		return focused && button == 0;
	}

	public void func_146194_f() {}

	public void func_146195_b(boolean focused)
	{
		this.focused = focused;
	}

	public boolean func_146206_l()
	{
		return focused;
	}

	/**
	 * Unlike Minecraft, typing only appends at the end and backspace drops the last char; there is
	 * no cursor, selection, arrow or delete key.
	 */
	public boolean func_146201_a(char typedChar, int keyCode)
	{
		if (!focused)
			return false;
		if (keyCode == 14)
		{
			if (!text.isEmpty())
				text = text.substring(0, text.length() - 1);
			return true;
		}
		if (typedChar >= ' ' && typedChar != 127)
		{
			func_146180_a(text + typedChar);
			return true;
		}
		return false;
	}
}
