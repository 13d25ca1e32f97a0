// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/**
 * A Forge event bus that hands dispatch on to a net.neoforged:bus bus. It reads @SubscribeEvent
 * of Forge and of NeoForge itself, so the generic type of a listener is known and checked. A
 * listener that throws is reported in failures() and the others still run.
 */
public class EventBus implements IEventBus
{
	private static final List<String> FAILURES = Collections.synchronizedList(new ArrayList<>());

	private final String name;
	private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();
	private final Set<Class<?>> listenedEvents = new LinkedHashSet<>();
	private final Set<Class<?>> listenedGenerics = new LinkedHashSet<>();

	public EventBus(String name)
	{
		this.name = name;
	}

	public static List<String> failures()
	{
		return FAILURES;
	}

	/**
	 * Event classes some listener on this bus waits for.
	 */
	public Set<Class<?>> listenedEvents()
	{
		return this.listenedEvents;
	}

	/**
	 * The type arguments of the generic events listened for, e.g. Block for the block registry
	 * event.
	 */
	public Set<Class<?>> listenedGenerics()
	{
		return this.listenedGenerics;
	}

	@Override
	public void register(Object target)
	{
		boolean isClass = target instanceof Class<?>;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Method method : cls.getMethods())
		{
			SubscribeEvent forge = method.getAnnotation(SubscribeEvent.class);
			net.neoforged.bus.api.SubscribeEvent neo = method.getAnnotation(net.neoforged.bus.api.SubscribeEvent.class);
			// A method with the annotation but not exactly one parameter is skipped silently here,
			// where Forge's bus throws IllegalArgumentException.
			if (forge == null && neo == null || Modifier.isStatic(method.getModifiers()) != isClass || method.getParameterCount() != 1)
				continue;
			String priority = forge != null ? forge.priority().name() : neo.priority().name();
			boolean receiveCanceled = forge != null ? forge.receiveCanceled() : neo.receiveCanceled();
			Class<?> eventType = method.getParameterTypes()[0];
			Class<?> generic = null;
			Type param = method.getGenericParameterTypes()[0];
			if (param instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(eventType))
				generic = raw(((ParameterizedType) param).getActualTypeArguments()[0]);
			Object instance = isClass ? null : target;
			String where = cls.getName() + "." + method.getName();
			this.listen(priority, receiveCanceled, eventType, generic, event ->
			{
				try
				{
					method.invoke(instance, event);
				}
				catch (ReflectiveOperationException e)
				{
					throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
				}
			}, where);
		}
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> consumer)
	{
		this.addListener(EventPriority.NORMAL, consumer);
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer)
	{
		this.addListener(priority, false, eventTypeOf(consumer), consumer);
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer)
	{
		this.listen(priority.name(), receiveCanceled, eventType, null, consumer, consumer.getClass().getName());
	}

	@Override
	public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer)
	{
		this.listen(EventPriority.NORMAL.name(), false, eventTypeOf(consumer), genericClassFilter, consumer, consumer.getClass().getName());
	}

	@Override
	public boolean post(Event event)
	{
		this.bus.post(event);
		return event instanceof ICancellableEvent && ((ICancellableEvent) event).isCanceled();
	}

	@SuppressWarnings("unchecked")
	private <T extends Event> Class<T> eventTypeOf(Consumer<T> consumer)
	{
		return (Class<T>) TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void listen(String priority, boolean receiveCanceled, Class<?> eventType, Class<?> generic, Consumer<?> consumer, String where)
	{
		this.listenedEvents.add(eventType);
		if (generic != null)
			this.listenedGenerics.add(generic);
		Consumer<Event> call = (Consumer<Event>) consumer;
		this.bus.addListener(net.neoforged.bus.api.EventPriority.valueOf(priority), receiveCanceled, (Class) eventType, (Consumer<Event>) event ->
		{
			if (generic != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != generic))
				return;
			// A listener's exception is only recorded and printed, so post returns normally;
			// Forge's bus passes it to its exception handler and rethrows it from post.
			try
			{
				call.accept(event);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause() != null && e instanceof RuntimeException && e.getMessage() != null && e.getMessage().startsWith("java.") ? e.getCause() : e;
				FAILURES.add(this.name + " bus, " + event.getClass().getSimpleName() + " -> " + where + ": " + cause);
				System.err.println("[loader] Failure on the " + this.name + " bus, " + event.getClass().getSimpleName() + " -> " + where + ":");
				cause.printStackTrace();
			}
		});
	}

	private static Class<?> raw(Type type)
	{
		if (type instanceof Class<?>)
			return (Class<?>) type;
		if (type instanceof ParameterizedType)
			return raw(((ParameterizedType) type).getRawType());
		return Object.class;
	}
}
