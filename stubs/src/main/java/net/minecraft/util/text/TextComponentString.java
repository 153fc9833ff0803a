// Stand-in for Minecraft's 1.12 TextComponentString (literal chat text).
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
	private final String text;

	public TextComponentString(String text) { this.text = text; }

	@Override public String getString() { return text; }
	@Override public String toString() { return text; }
}
