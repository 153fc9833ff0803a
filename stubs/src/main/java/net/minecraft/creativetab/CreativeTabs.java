// Stand-in for Minecraft 1.12's CreativeTabs.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.Item;

public abstract class CreativeTabs {
	private static final List<CreativeTabs> TABS = new ArrayList<>();
	private final int index;
	private final String label;

	public CreativeTabs(int index, String label) {
		this.index = index;
		this.label = label;
		TABS.add(this);
	}

	public CreativeTabs(String label) {
		this(getNextID(), label);
	}

	public static int getNextID() {
		return TABS.size();
	}

	/** The tab's icon item (the 1.10 form, which the project overrides). */
	public abstract Item func_78016_d();

	public int func_78021_a() {
		return index;
	}

	public String func_78013_b() {
		return label;
	}
}
