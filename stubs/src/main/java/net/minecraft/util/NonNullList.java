// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public class NonNullList<T> extends java.util.AbstractList<T>
{
	private final java.util.List<T> delegate;
	private final T defaultElement;

	protected NonNullList(java.util.List<T> delegate, T defaultElement)
	{
		this.delegate = delegate;
		this.defaultElement = defaultElement;
	}

	public static <E> NonNullList<E> func_191196_a()
	{
		return new NonNullList<E>(new java.util.ArrayList<E>(), null);
	}

	/**
	 * The default is ignored here, so the list can grow and clear() empties it, while Minecraft
	 * wraps the array at a fixed size and clear() refills it with the default.
	 */
	@SuppressWarnings("unchecked")
	@SafeVarargs
	public static <E> NonNullList<E> func_193580_a(E defaultElement, E... elements)
	{
		NonNullList<E> list = func_191196_a();
		for (E element : elements)
			list.add(element);
		return list;
	}

	/**
	 * A null fill is accepted here, while Minecraft rejects it.
	 */
	public static <E> NonNullList<E> func_191197_a(int size, E fill)
	{
		Object[] values = new Object[size];
		java.util.Arrays.fill(values, fill);
		return new NonNullList<E>(java.util.Arrays.asList((E[]) values), fill);
	}

	public T get(int index) { return this.delegate.get(index); }
	public T set(int index, T value) { return this.delegate.set(index, java.util.Objects.requireNonNull(value)); }
	public void add(int index, T value) { this.delegate.add(index, java.util.Objects.requireNonNull(value)); }
	public T remove(int index) { return this.delegate.remove(index); }
	public int size() { return this.delegate.size(); }
	public void clear()
	{
		if (this.defaultElement == null)
		{
			super.clear();
		}
		else
		{
			for (int i = 0; i < this.size(); ++i)
			{
				this.set(i, this.defaultElement);
			}
		}
	}
}
