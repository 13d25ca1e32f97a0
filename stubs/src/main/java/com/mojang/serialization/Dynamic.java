// Stand-in for Mojang's DataFixerUpper: only what blue_skies calls, plain bodies.
package com.mojang.serialization;

public class Dynamic<T>
{
	private final DynamicOps<T> ops;
	private final T value;

	public Dynamic(DynamicOps<T> ops, T value)
	{
		this.ops = ops;
		this.value = value;
	}

}
