// Stand-in for Forge's NonNullSupplier used by LazyOptional.of.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
