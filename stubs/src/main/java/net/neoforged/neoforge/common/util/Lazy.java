// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.common.util;

import java.util.function.Supplier;

public class Lazy<T> implements Supplier<T>
{
	private Supplier<T> supplier;
	private T value;

	private Lazy(Supplier<T> supplier)
	{
		this.supplier = supplier;
	}

	public static <T> Lazy<T> of(Supplier<T> supplier)
	{
		return new Lazy<>(supplier);
	}

	@Override
	public T get()
	{
		if (this.supplier != null)
		{
			this.value = this.supplier.get();
			this.supplier = null;
		}
		return this.value;
	}
}
