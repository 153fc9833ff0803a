// Stand-in for Minecraft's 1.16 Property; it also serves as the base of the 1.12 property classes.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import net.minecraft.block.properties.IProperty;

public abstract class Property<T extends Comparable<T>> implements IProperty<T> {
	private final String name;
	private final List<T> values;

	protected Property(String name, Collection<T> values) { this.name = name; this.values = Collections.unmodifiableList(new ArrayList<>(values)); }

	public Collection<T> func_177700_c() { return values; }

	/** Properties of one class with the same name and values are the same property (blocks may share or repeat them). */
	@Override public boolean equals(Object o) { return o == this || o != null && o.getClass() == getClass() && ((Property<?>) o).name.equals(name) && ((Property<?>) o).values.equals(values); }
	@Override public int hashCode() { return 31 * name.hashCode() + values.hashCode(); }

	@Override public String toString() { return name; }
}
