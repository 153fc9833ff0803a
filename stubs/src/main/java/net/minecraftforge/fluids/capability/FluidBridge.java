// Part of the stand-in for Forge's IFluidHandler: stops the 1.12/1.16 default methods calling each other forever.
package net.minecraftforge.fluids.capability;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.function.Supplier;

final class FluidBridge {
	private FluidBridge() {}

	static final ThreadLocal<Set<Object>> FILL = active(), DRAIN_STACK = active(), DRAIN_AMOUNT = active(), TANKS = active();

	private static ThreadLocal<Set<Object>> active() {
		return ThreadLocal.withInitial(() -> Collections.newSetFromMap(new IdentityHashMap<>()));
	}

	/** Runs body unless the same handler is already inside this bridge (then neither form is implemented: fallback). */
	static <R> R enter(ThreadLocal<Set<Object>> family, Object handler, R fallback, Supplier<R> body) {
		Set<Object> set = family.get();
		if (!set.add(handler)) return fallback;
		try {
			return body.get();
		} finally {
			set.remove(handler);
		}
	}
}
