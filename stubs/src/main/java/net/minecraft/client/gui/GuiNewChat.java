// Stand-in for Minecraft's 1.12 GuiNewChat: keeps the chat lines with their ids, newest last.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

public class GuiNewChat
{
	public final List<ITextComponent> lines = new ArrayList<>();
	private final List<Integer> ids = new ArrayList<>();

	/** Adds a line; a nonzero id first removes the lines shown under that id. */
	public void func_146234_a(ITextComponent line, int id)
	{
		if (id != 0)
			func_146242_c(id);
		lines.add(line);
		ids.add(id);
	}

	public void func_146242_c(int id)
	{
		for (int i = ids.size() - 1; i >= 0; i--)
			if (ids.get(i) == id)
			{
				ids.remove(i);
				lines.remove(i);
			}
	}
}
