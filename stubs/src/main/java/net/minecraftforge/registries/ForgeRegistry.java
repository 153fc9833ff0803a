// Stand-in for Forge's registry implementation: a map from registry name to entry, kept in registration order.
package net.minecraftforge.registries;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Class<V> type;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public ForgeRegistry(Class<V> type) { this.type = type; }

	@Override
	public void register(V value) {
		if (value == null) throw new NullPointerException("null registered in " + type.getSimpleName() + " registry");
		ResourceLocation name = nameOf(value);
		if (name == null) throw new IllegalStateException("Entry has no registry name: " + value);
		// Any repeated name throws here, whereas Forge only warns when the same object is
		// registered again under its name, and throws IllegalArgumentException for a different
		// object.
		if (entries.containsKey(name)) throw new IllegalStateException("Duplicate " + type.getSimpleName() + " registry name " + name);
		entries.put(name, value);
	}

	/** The entry's own name (IForgeRegistryEntry, or a public getRegistryName() method). */
	static ResourceLocation nameOf(Object value) {
		if (value instanceof IForgeRegistryEntry) return ((IForgeRegistryEntry<?>) value).getRegistryName();
		try {
			Method m = value.getClass().getMethod("getRegistryName");
			return (ResourceLocation) m.invoke(value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("not a registry entry: " + value, e);
		}
	}

	@Override
	public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }

	@Override
	public V getValue(ResourceLocation key) { return entries.get(key); }

	@Override
	public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(entries.keySet()); }

	@Override
	public Collection<V> getValues() { return Collections.unmodifiableCollection(entries.values()); }
}
