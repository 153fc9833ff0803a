// Stand-in for Forge's IForgeRegistry: named entries of one kind, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(V value);

	boolean containsKey(ResourceLocation key);

	V getValue(ResourceLocation key);

	Set<ResourceLocation> getKeys();

	Collection<V> getValues();
}
