// Stand-in for Minecraft's 1.16 DefaultedRegistry: a registry that answers unknown names with its default entry.
package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;

public class DefaultedRegistry<T> extends Registry<T> {
	private final ResourceLocation defaultName;

	public DefaultedRegistry(ResourceLocation defaultName) { this.defaultName = defaultName; }

	@Override public T func_82594_a(ResourceLocation name) { T t = name == null ? null : byName.get(name); return t != null ? t : byName.get(defaultName); }
	@Override public ResourceLocation func_177774_c(T value) { ResourceLocation r = super.func_177774_c(value); return r != null ? r : defaultName; }
}
