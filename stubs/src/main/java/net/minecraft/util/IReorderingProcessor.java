// Stand-in for Minecraft's 1.16 IReorderingProcessor (styled text ready to draw); it keeps its text.
package net.minecraft.util;

import net.minecraft.util.text.Style;

public interface IReorderingProcessor {
	String getString();

	static IReorderingProcessor func_242239_a(String text, Style style) { return () -> text; }
}
