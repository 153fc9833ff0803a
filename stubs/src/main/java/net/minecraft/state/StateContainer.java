// Stand-in for Minecraft's 1.16 StateContainer: the properties of an owner and its shared state objects.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.block.properties.IProperty;

public class StateContainer<O, S> {
	private final O owner;
	private final List<IProperty<?>> properties;
	private final BiFunction<O, Map<IProperty<?>, Comparable<?>>, S> factory;
	private final Map<Map<IProperty<?>, Comparable<?>>, S> states = new HashMap<>();
	private final S baseState;

	public StateContainer(O owner, BiFunction<O, Map<IProperty<?>, Comparable<?>>, S> factory, IProperty<?>... properties) {
		this.owner = owner; this.factory = factory; this.properties = new ArrayList<>(Arrays.asList(properties));
		Map<IProperty<?>, Comparable<?>> first = new LinkedHashMap<>();
		for (IProperty<?> p : properties) first.put(p, p.func_177700_c().iterator().next());
		this.baseState = get(first);
	}

	@SuppressWarnings("unchecked")
	S get(Map<IProperty<?>, Comparable<?>> values) {
		// States are made lazily, on first request, here, while Minecraft builds every combination
		// up front.
		return states.computeIfAbsent(values, v -> { S s = factory.apply(owner, v); ((StateHolder<O, S>) s).container = this; return s; });
	}

	public S func_177621_b() { return baseState; }

	public static class Builder<O, S> {
		private final O owner;
		private final List<IProperty<?>> properties = new ArrayList<>();

		public Builder(O owner) { this.owner = owner; }

		/**
		 * Duplicate or badly formed property names are not rejected here, unlike Minecraft's
		 * builder.
		 */
		public Builder<O, S> func_206894_a(Property<?>... props) { properties.addAll(Arrays.asList(props)); return this; }

		public IProperty<?>[] properties() { return properties.toArray(new IProperty<?>[0]); }

		public StateContainer<O, S> func_235882_a_(BiFunction<O, Map<IProperty<?>, Comparable<?>>, S> factory) { return new StateContainer<>(owner, factory, properties()); }
	}
}
