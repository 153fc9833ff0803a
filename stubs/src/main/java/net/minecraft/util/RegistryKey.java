// Stand-in for Minecraft's 1.16 RegistryKey (a typed name such as a dimension).
package net.minecraft.util;

public final class RegistryKey<T> {
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation location) { this.location = location; }

	public static <T> RegistryKey<T> of(ResourceLocation name) { return new RegistryKey<>(name); }

	@Override public String toString() { return "ResourceKey[" + location + "]"; }
	/**
	 * Equality uses the location alone here, while Minecraft's keys also hold their registry and
	 * compare by identity.
	 */
	@Override public boolean equals(Object o) { return o instanceof RegistryKey && ((RegistryKey<?>) o).location.equals(location); }
	@Override public int hashCode() { return location.hashCode(); }
}
