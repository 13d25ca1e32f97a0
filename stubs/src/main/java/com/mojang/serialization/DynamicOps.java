// Stand-in for Mojang's DataFixerUpper: only what blue_skies calls, plain bodies.
package com.mojang.serialization;

import java.util.function.Function;

/**
 * A data format. Here each format converts to and from plain Java values: Map, List, String,
 * Number, Boolean and null.
 */
public interface DynamicOps<T>
{
	T fromJava(Object value);

	Object toJava(T value);

	default <U> U convertTo(DynamicOps<U> out, T input)
	{
		return out.fromJava(this.toJava(input));
	}

	default <E> Function<E, DataResult<T>> withEncoder(Codec<E> codec)
	{
		return value -> codec.encodeStart(this, value);
	}
}
