// Stand-in for Forge's event bus interface (MinecraftForge.EVENT_BUS and each mod bus).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** Registers the @SubscribeEvent methods of an object (instance methods) or of a Class (static methods). */
	void register(Object target);

	/** Adds a listener; its event type is found from the method reference / lambda itself. */
	<T extends Event> void addListener(Consumer<T> consumer);

	/** Adds a listener for the given event type. */
	<T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer);

	/** Dispatches to every listener whose parameter type (and generic type) matches; returns whether it was canceled. */
	boolean post(Event event);
}
