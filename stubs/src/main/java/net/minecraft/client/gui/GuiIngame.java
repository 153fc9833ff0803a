// Stand-in for Minecraft's 1.12 GuiIngame: the in-game overlay holding the chat.
package net.minecraft.client.gui;

public class GuiIngame
{
	private final GuiNewChat chat = new GuiNewChat();

	public GuiNewChat func_146158_b()
	{
		return chat;
	}
}
