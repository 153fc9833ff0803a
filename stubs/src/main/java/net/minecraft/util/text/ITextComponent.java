// Stand-in for Minecraft's ITextComponent (chat/tooltip text, 1.12 and 1.16 members).
package net.minecraft.util.text;

public interface ITextComponent {
	/** 1.16: the text. */
	String getString();

	/** 1.12: the text. */
	default String func_150260_c() { return getString(); }
}
