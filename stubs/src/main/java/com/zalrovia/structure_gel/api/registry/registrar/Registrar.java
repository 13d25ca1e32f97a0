// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.registry.registrar;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * One entry a mod registers: its name, and how to make its value.
 */
public abstract class Registrar<T>
{
	protected final ResourceKey<T> key;
	protected final Supplier<? extends T> factory;

	protected Registrar(ResourceKey<T> key, Supplier<? extends T> factory)
	{
		this.key = key;
		this.factory = factory;
	}

	public ResourceKey<T> getKey()
	{
		return this.key;
	}

	public ResourceLocation getName()
	{
		return this.key.location();
	}

	/**
	 * An entry of a built-in registry: the value is made and stored when the registry fills.
	 */
	public static class Static<T> extends Registrar<T> implements Supplier<T>
	{
		private T value;

		public Static(ResourceKey<T> key, Supplier<? extends T> factory)
		{
			super(key, factory);
		}

		T make()
		{
			return this.get();
		}

		/**
		 * The value, made on first use; its registry's event registers this same value.
		 */
		public T get()
		{
			if (this.value == null)
				this.value = this.factory.get();
			return this.value;
		}
	}

	/**
	 * An entry of a data-driven registry: the data packs hold the value; the factory gives the
	 * value the data generator writes.
	 */
	public static class Pointer<T> extends Registrar<T>
	{
		public Pointer(ResourceKey<T> key, Supplier<? extends T> factory)
		{
			super(key, factory);
		}

	}
}
