// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public class IntArray implements IIntArray
{
	private final int[] array;

	public IntArray(int size)
	{
		this.array = new int[size];
	}

	@Override
	public int func_221476_a(int index)
	{
		return this.array[index];
	}

	@Override
	public void func_221477_a(int index, int value)
	{
		this.array[index] = value;
	}

	@Override
	public int func_221478_a()
	{
		return this.array.length;
	}
}
