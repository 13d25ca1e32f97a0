// Stand-in for Mojang's DataFixerUpper: only what blue_skies calls, plain bodies.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Reads and writes a value among the named fields of a map.
 */
public abstract class MapCodec<A>
{
	public abstract void write(A value, Map<String, Object> into);

	public abstract A read(Map<?, ?> from);

	static <A> MapCodec<A> field(String name, Codec<A> codec, A defaultValue, boolean optional)
	{
		return new MapCodec<A>()
		{
			@Override
			public void write(A value, Map<String, Object> into)
			{
				if (value != null)
					into.put(name, codec.write(value));
			}

			@Override
			public A read(Map<?, ?> from)
			{
				Object data = from.get(name);
				if (data == null)
				{
					if (optional)
						return defaultValue;
					throw new IllegalArgumentException("No key " + name);
				}
				return codec.read(data);
			}
		};
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter)
	{
		return new RecordCodecBuilder<>(this, getter);
	}

	public static <A> MapCodec<A> unit(A value)
	{
		return new MapCodec<A>()
		{
			@Override
			public void write(A v, Map<String, Object> into)
			{
			}

			@Override
			public A read(Map<?, ?> from)
			{
				return value;
			}
		};
	}

	/**
	 * The value, or the given one where the data has none or can't be read.
	 */
	public MapCodec<A> orElse(A fallback)
	{
		MapCodec<A> self = this;
		return new MapCodec<A>()
		{
			@Override
			public void write(A value, Map<String, Object> into)
			{
				self.write(value, into);
			}

			@Override
			public A read(Map<?, ?> from)
			{
				try
				{
					return self.read(from);
				}
				catch (RuntimeException e)
				{
					return fallback;
				}
			}
		};
	}

	/**
	 * This stub gives back this same codec, whereas DataFixerUpper's stable() returns a codec
	 * marked with a stable lifecycle; the stub has no lifecycle at all.
	 */
	public MapCodec<A> stable()
	{
		return this;
	}

	public Codec<A> codec()
	{
		return Codec.simple(v ->
		{
			Map<String, Object> map = new LinkedHashMap<>();
			this.write(v, map);
			return map;
		}, d -> this.read((Map<?, ?>) d));
	}
}
