// Stand-in for Minecraft 1.17-1.20: only what blue_skies calls, plain bodies.
package net.minecraft.core;

public class NonNullList<T> extends net.minecraft.util.NonNullList<T>
{
	protected NonNullList(java.util.List<T> delegate, T defaultElement)
	{
		super(delegate, defaultElement);
	}

	public static <E> NonNullList<E> create()
	{
		return new NonNullList<E>(new java.util.ArrayList<E>(), null);
	}

	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> withSize(int size, E fill)
	{
		// No null check on fill; the game's withSize rejects null.
		Object[] values = new Object[size];
		java.util.Arrays.fill(values, fill);
		return new NonNullList<E>(java.util.Arrays.asList((E[]) values), fill);
	}
}
