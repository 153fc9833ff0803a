// Stand-in for Minecraft's 1.16 TextComponent (base of the literal and translated texts).
package net.minecraft.util.text;

import net.minecraft.util.IReorderingProcessor;

public abstract class TextComponent implements ITextComponent {
	public IReorderingProcessor func_241878_f() { String s = getString(); return () -> s; }
	@Override public String toString() { return getString(); }
}
