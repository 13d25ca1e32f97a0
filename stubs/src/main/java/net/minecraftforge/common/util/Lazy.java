// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

/**
 * A value made on first use and kept.
 */
public interface Lazy<T> extends Supplier<T>
{
	static <T> Lazy<T> of(Supplier<T> supplier)
	{
		return new Lazy<T>()
		{
			private Supplier<T> factory = supplier;
			private T value;

			@Override
			public synchronized T get()
			{
				if (this.factory != null)
				{
					this.value = this.factory.get();
					this.factory = null;
				}
				return this.value;
			}
		};
	}
}
