// Stand-in for Forge's LazyOptional: a lazily resolved, cached capability instance.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

	private final NonNullSupplier<T> supplier;
	private T value;
	private boolean resolved;

	private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
		return supplier == null ? empty() : new LazyOptional<>(supplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

	private T resolve() {
		if (!resolved && supplier != null) {
			value = supplier.get();
			if (value == null) throw new IllegalStateException("LazyOptional supplier gave null");
			resolved = true;
		}
		return value;
	}

	/**
	 * This stub has no invalidation, so a non-empty optional stays present; Forge's turns absent
	 * once invalidated.
	 */
	public boolean isPresent() { return supplier != null; }

	public T orElse(T other) {
		T v = resolve();
		return v != null ? v : other;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
}
