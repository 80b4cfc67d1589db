// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();

	public void register(Object handlerClass) {
		// Only a Class argument works here, while Forge also takes an object and registers its
		// instance methods.
		for (Method method : ((Class<?>) handlerClass).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
				add(method.getParameterTypes()[0], event -> {
					try {
						method.invoke(null, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				});
			}
		}
	}

	public <T extends Event> void addListener(Consumer<T> listener) {
		add(net.jodah.typetools.TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener);
	}

	private void add(Class<?> type, Consumer<Event> listener) {
		listeners.add(event -> { if (type.isInstance(event)) listener.accept(event); });
	}

	public void post(Event event) { List.copyOf(listeners).forEach(listener -> listener.accept(event)); }
}
