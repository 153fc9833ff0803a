// Stand-in for Minecraft's 1.16 IntegerProperty (an int range property).
package net.minecraft.state;

import java.util.ArrayList;
import java.util.List;

public class IntegerProperty extends Property<Integer> {
	protected IntegerProperty(String name, int min, int max) { super(name, range(min, max)); }

	private static List<Integer> range(int min, int max) { List<Integer> l = new ArrayList<>(); for (int i = min; i <= max; i++) l.add(i); return l; }

	/**
	 * No range check is made here, while Minecraft throws for a negative min or a max not above
	 * min.
	 */
	public static IntegerProperty func_177719_a(String name, int min, int max) { return new IntegerProperty(name, min, max); }
}
