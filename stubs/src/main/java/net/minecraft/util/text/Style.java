// Stand-in for Minecraft's 1.16 Style (text formatting; only the empty style is used).
package net.minecraft.util.text;

public class Style {
	public static final Style field_240709_b_ = new Style();
}
