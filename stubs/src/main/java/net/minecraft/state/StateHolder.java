// Stand-in for Minecraft's 1.16 StateHolder: an owner plus one value per property; states are shared through their container.
package net.minecraft.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.properties.IProperty;

public abstract class StateHolder<O, S> {
	protected final O field_235892_c_;
	private final Map<IProperty<?>, Comparable<?>> values;
	StateContainer<O, S> container;

	protected StateHolder(O owner, Map<IProperty<?>, Comparable<?>> values) { this.field_235892_c_ = owner; this.values = Collections.unmodifiableMap(values); }

	public boolean func_235901_b_(IProperty<?> property) { return values.containsKey(property); }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		Comparable<?> v = values.get(property);
		if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_235892_c_);
		return (T) v;
	}

	public <T extends Comparable<T>, V extends T> S func_206870_a(IProperty<T> property, V value) {
		Comparable<?> old = values.get(property);
		if (old == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_235892_c_);
		if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_235892_c_);
		Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(values);
		m.put(property, value);
		return container.get(m);
	}


	/**
	 * Values print in map braces here, as {lit=true}, while Minecraft prints them in square
	 * brackets after the owner.
	 */
	@Override public String toString() { return field_235892_c_ + (values.isEmpty() ? "" : values.toString()); }
}
