// Stand-in for Minecraft 1.12's CreativeTabs.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	private static int count;

	public CreativeTabs(int index, String label) {
		count++;
	}

	public static int getNextID() {
		return count;
	}

	/** The tab's icon item (the 1.10 form, which the project overrides). */
	public abstract Item func_78016_d();
}
