// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder<T>
{
	T value();

	Optional<ResourceKey<T>> unwrapKey();

	default Optional<ResourceKey<T>> m_203543_()
	{
		return this.unwrapKey();
	}

	default T m_203334_()
	{
		return this.value();
	}

	default boolean m_203565_(ResourceKey<T> key)
	{
		return this.is(key);
	}

	default boolean is(ResourceKey<T> key)
	{
		return this.unwrapKey().map(k -> k.equals(key)).orElse(false);
	}

	static <T> Holder<T> direct(T value)
	{
		// Gives a keyless Reference; the game returns a distinct Direct holder, which is no
		// Reference.
		return new Reference<>(null, value);
	}

	class Reference<T> implements Holder<T>
	{
		private final ResourceKey<T> key;
		private final T value;

		public Reference(ResourceKey<T> key, T value)
		{
			this.key = key;
			this.value = value;
		}

		@Override
		public T value()
		{
			return this.value;
		}

		@Override
		public Optional<ResourceKey<T>> unwrapKey()
		{
			return Optional.ofNullable(this.key);
		}

	}
}
