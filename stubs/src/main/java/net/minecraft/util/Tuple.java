// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public class Tuple<T, U>
{
	private T a;
	private U b;

	public Tuple(T aIn, U bIn)
	{
		this.a = aIn;
		this.b = bIn;
	}

	public T func_76341_a()
	{
		return this.a;
	}

	public U func_76340_b()
	{
		return this.b;
	}
}
