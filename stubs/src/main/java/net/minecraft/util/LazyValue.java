// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import java.util.function.Supplier;

/**
 * A value made on first use and kept.
 */
public class LazyValue<T>
{
	private Supplier<T> supplier;
	private T value;

	public LazyValue(Supplier<T> supplier)
	{
		this.supplier = supplier;
	}

	public T func_179281_c()
	{
		if (this.supplier != null)
		{
			this.value = this.supplier.get();
			this.supplier = null;
		}
		return this.value;
	}
}
