// Stand-in for Mojang's DataFixerUpper: only what blue_skies calls, plain bodies.
package com.mojang.datafixers.util;

public class Pair<T, U>
{

	private final T first;
	private final U second;

	public Pair(T first, U second)
	{
		this.first = first;
		this.second = second;
	}

	public static <F, S> Pair<F, S> of(F first, S second)
	{
		return new Pair<>(first, second);
	}

	public T getFirst()
	{
		return this.first;
	}

	public U getSecond()
	{
		return this.second;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof Pair<?, ?> p && java.util.Objects.equals(this.first, p.first) && java.util.Objects.equals(this.second, p.second);
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(this.first, this.second);
	}
}
