// Stand-in for Minecraft's 1.16 Registry: named game objects (blocks, items, fluids) in registration order.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class Registry<T> implements Iterable<T> {
	public static final DefaultedRegistry<net.minecraft.block.Block> field_212618_g = new DefaultedRegistry<>(new ResourceLocation("minecraft", "air"));
	public static final DefaultedRegistry<net.minecraft.fluid.Fluid> field_212619_h = new DefaultedRegistry<>(new ResourceLocation("minecraft", "empty"));
	public static final DefaultedRegistry<net.minecraft.item.Item> field_212630_s = new DefaultedRegistry<>(new ResourceLocation("minecraft", "air"));

	protected final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new java.util.IdentityHashMap<>();

	/** Adds an entry under its name (the host calls this when a 1.16 registry event registers it). */
	public <V extends T> V register(ResourceLocation name, V value) { byName.put(name, value); byValue.put(value, name); return value; }

	public T func_82594_a(ResourceLocation name) { return byName.get(name); }
	public ResourceLocation func_177774_c(T value) { return byValue.get(value); }
	@Override public java.util.Iterator<T> iterator() { return byName.values().iterator(); }
}
