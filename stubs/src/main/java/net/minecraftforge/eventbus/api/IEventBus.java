// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus
{
	void register(Object target);

	<T extends net.neoforged.bus.api.Event> void addListener(Consumer<T> consumer);

	<T extends net.neoforged.bus.api.Event> void addListener(EventPriority priority, Consumer<T> consumer);

	<T extends net.neoforged.bus.api.Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer);

	<T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);

	/**
	 * Gives true when a listener cancelled the event.
	 */
	boolean post(net.neoforged.bus.api.Event event);
}
