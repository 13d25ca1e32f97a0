// Stand-in for Mojang's DataFixerUpper: only what blue_skies calls, plain bodies.
package com.mojang.serialization;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Turns a value into plain Java data (write) and back (read); a format's DynamicOps does the
 * rest. read throws IllegalArgumentException on data it can't take.
 */
public interface Codec<A>
{
	Object write(A value);

	A read(Object data);

	Codec<Integer> INT = simple(v -> v, d -> ((Number) d).intValue());
	Codec<Long> LONG = simple(v -> v, d -> ((Number) d).longValue());
	Codec<Float> FLOAT = simple(v -> v, d -> ((Number) d).floatValue());
	Codec<Double> DOUBLE = simple(v -> v, d -> ((Number) d).doubleValue());
	Codec<Boolean> BOOL = simple(v -> v, d -> d instanceof Boolean ? (Boolean) d : ((Number) d).intValue() != 0);
	Codec<String> STRING = simple(v -> v, d -> (String) d);

	static <A> Codec<A> simple(Function<A, Object> write, Function<Object, A> read)
	{
		return new Codec<A>()
		{
			@Override
			public Object write(A value)
			{
				return write.apply(value);
			}

			@Override
			public A read(Object data)
			{
				try
				{
					return read.apply(data);
				}
				catch (ClassCastException | NullPointerException e)
				{
					throw new IllegalArgumentException("Not a valid value: " + data);
				}
			}
		};
	}

	static <A> Codec<A> unit(A value)
	{
		return simple(v -> new java.util.LinkedHashMap<>(), d -> value);
	}

	static <A> Codec<A> unit(Supplier<A> value)
	{
		return simple(v -> new java.util.LinkedHashMap<>(), d -> value.get());
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from)
	{
		return simple(v -> this.write(from.apply(v)), d -> to.apply(this.read(d)));
	}

	default MapCodec<A> fieldOf(String name)
	{
		return MapCodec.field(name, this, null, false);
	}

	/**
	 * Unlike DataFixerUpper, where an exception thrown by a codec's own functions (an xmap
	 * mapping, say) escapes parse, this stub catches any RuntimeException and returns its message
	 * as an error result; encodeStart below does the same.
	 */
	default <T> DataResult<A> parse(DynamicOps<T> ops, T input)
	{
		try
		{
			return DataResult.success(this.read(ops.toJava(input)));
		}
		catch (RuntimeException e)
		{
			return DataResult.error(String.valueOf(e.getMessage()));
		}
	}

	default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input)
	{
		try
		{
			return DataResult.success(ops.fromJava(this.write(input)));
		}
		catch (RuntimeException e)
		{
			return DataResult.error(String.valueOf(e.getMessage()));
		}
	}
}
