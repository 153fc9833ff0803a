// Stand-in for Forge's ForgeRegistryEntry base (Block, Item, Fluid, ContainerType, TileEntityType... extend it).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
	/** Forge's registry delegate; here it only names the entry. */
	public final Delegate delegate = new Delegate();
	private ResourceLocation registryName;

	public final class Delegate {
		public ResourceLocation name() { return registryName; }
	}

	@SuppressWarnings("unchecked")
	@Override
	public V setRegistryName(ResourceLocation name) {
		if (registryName != null) throw new IllegalStateException("Registry name already set: " + registryName + " -> " + name);
		registryName = name;
		return (V) this;
	}

	/** "namespace:path", or a bare path in the "minecraft" namespace. */
	public V setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }

	public V setRegistryName(String namespace, String path) { return setRegistryName(new ResourceLocation(namespace, path)); }

	@Override
	public ResourceLocation getRegistryName() { return registryName; }
}
