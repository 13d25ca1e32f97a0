// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.registry.registrar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The registrars of one mod for one registry. Static entries are registered when that
 * registry's RegisterEvent fires; pointer entries name data-pack entries, which no data pack here
 * holds, so each is registered then too as the value its factory makes (what a level's registries
 * then find).
 */
public class RegistrarHandler<T>
{
	private static final Map<String, RegistrarHandler<?>> HANDLERS = new LinkedHashMap<>();

	private final ResourceKey<? extends Registry<T>> registry;
	private final String modid;
	private final List<Registrar.Static<? extends T>> statics = new ArrayList<>();
	private final List<Registrar.Pointer<? extends T>> pointers = new ArrayList<>();
	private Consumer<BootstapContext<T>> bootstrap;

	private RegistrarHandler(ResourceKey<? extends Registry<T>> registry, String modid)
	{
		this.registry = registry;
		this.modid = modid;
	}

	@SuppressWarnings("unchecked")
	public static synchronized <T> RegistrarHandler<T> getOrCreate(ResourceKey<? extends Registry<T>> registry, String modid)
	{
		return (RegistrarHandler<T>) HANDLERS.computeIfAbsent(registry.location() + "|" + modid, k -> new RegistrarHandler<>(registry, modid));
	}

	/**
	 * Has each handler register its entries when the mod bus fires the RegisterEvent of its
	 * registry.
	 */
	public static void registerHandlers(String modid, IEventBus modBus, RegistrarHandler<?>... handlers)
	{
		for (RegistrarHandler<?> handler : handlers)
			modBus.addListener(net.minecraftforge.eventbus.api.EventPriority.NORMAL, false, RegisterEvent.class, handler::registerValues);
	}

	public RegistrarHandler<T> bootstrap(Consumer<BootstapContext<T>> bootstrap)
	{
		this.bootstrap = bootstrap;
		return this;
	}

	@SuppressWarnings("unchecked")
	public <V extends T> ResourceKey<V> key(String name)
	{
		return (ResourceKey<V>) ResourceKey.create(this.registry, new ResourceLocation(this.modid, name));
	}

	public <V extends T> Registrar.Static<V> createStatic(String name, Supplier<V> factory)
	{
		Registrar.Static<V> registrar = new Registrar.Static<>(this.key(name), factory);
		this.statics.add(registrar);
		return registrar;
	}

	public <V extends T> Registrar.Pointer<V> createPointer(String name, Supplier<V> factory)
	{
		Registrar.Pointer<V> registrar = new Registrar.Pointer<>(this.key(name), factory);
		this.pointers.add(registrar);
		return registrar;
	}

	/**
	 * Registers every static and pointer entry, if the event is the one of this handler's registry.
	 */
	public void registerValues(RegisterEvent event)
	{
		if (event.getRegistryKey() != this.registry)
			return;
		for (Registrar.Static<? extends T> registrar : this.statics)
		{
			T value = registrar.make();
			event.register(this.registry, registrar.getName(), () -> value);
		}
		for (Registrar.Pointer<? extends T> registrar : this.pointers)
		{
			T value = registrar.factory.get();
			event.register(this.registry, registrar.getName(), () -> value);
		}
	}
}
