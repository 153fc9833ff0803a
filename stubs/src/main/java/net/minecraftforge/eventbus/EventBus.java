// Stand-in for Forge's event bus implementation: dispatch by listener parameter type and generic type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class EventBus implements IEventBus {
	private static final class Listener {
		final Class<?> type; final Class<?> generic; final Consumer<Event> call;
		Listener(Class<?> type, Class<?> generic, Consumer<Event> call) { this.type = type; this.generic = generic; this.call = call; }
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Class<?> c = cls; c != null && c != Object.class; c = isClass ? null : c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (!m.isAnnotationPresent(net.minecraftforge.eventbus.api.SubscribeEvent.class)
						&& !m.isAnnotationPresent(net.minecraftforge.fml.common.eventhandler.SubscribeEvent.class)) continue;
				// Wrong argument counts or non-Event parameters are skipped silently here; Forge's
				// EventBus throws IllegalArgumentException for them.
				if (Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1
						|| !Event.class.isAssignableFrom(m.getParameterTypes()[0])) continue;
				m.setAccessible(true);
				Object receiver = isClass ? null : target;
				listeners.add(new Listener(m.getParameterTypes()[0], genericOf(m.getGenericParameterTypes()[0]), e -> invoke(m, receiver, e)));
			}
		}
	}

	private static Class<?> genericOf(Type t) {
		if (!(t instanceof ParameterizedType)) return null;
		Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
		if (a instanceof ParameterizedType) a = ((ParameterizedType) a).getRawType();
		return a instanceof Class ? (Class<?>) a : null;
	}

	private static void invoke(Method m, Object receiver, Event e) {
		try {
			m.invoke(receiver, e);
		} catch (InvocationTargetException ex) {
			Throwable c = ex.getCause();
			if (c instanceof RuntimeException) throw (RuntimeException) c;
			if (c instanceof Error) throw (Error) c;
			throw new RuntimeException(c);
		} catch (IllegalAccessException ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer) {
		@SuppressWarnings("unchecked") Consumer<Event> c = (Consumer<Event>) consumer;
		listeners.add(new Listener(eventType, null, c));
	}

	/** A type no listener accepts: the lambda's own cast of it fails and names the listener's event type. */
	private static final class Probe extends Event {}

	private static final Pattern CAST = Pattern.compile("cannot be cast to (?:class )?([\\w.$]+)");

	@Override
	public <T extends Event> void addListener(Consumer<T> consumer) {
		@SuppressWarnings("unchecked") Consumer<Event> c = (Consumer<Event>) consumer;
		Class<?> type = null;
		try {
			// Forge resolves a lambda's event type by reflection; here the listener is run once on
			// a Probe, and the class named in the failed cast's message is taken.
			c.accept(new Probe());
		} catch (ClassCastException ex) {
			Matcher m = CAST.matcher(String.valueOf(ex.getMessage()));
			if (m.find()) {
				try {
					type = Class.forName(m.group(1), false, consumer.getClass().getClassLoader());
				} catch (ClassNotFoundException ignored) {
				}
			}
		}
		if (type == null) throw new IllegalArgumentException("cannot tell the event type of listener " + consumer);
		listeners.add(new Listener(type, null, c));
	}

	@Override
	public boolean post(Event event) {
		Class<?> generic = event instanceof GenericEvent ? ((GenericEvent<?>) event).getGenericType() : null;
		// Listeners run in registration order; Forge's bus orders them by EventPriority first.
		for (Listener l : listeners) {
			if (!l.type.isInstance(event)) continue;
			if (l.generic != null && l.generic != generic) continue;
			l.call.accept(event);
		}
		return false; // no event here can be canceled
	}
}
