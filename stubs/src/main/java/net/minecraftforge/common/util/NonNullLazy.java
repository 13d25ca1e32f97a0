// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common.util;

import java.util.Objects;

/**
 * A value made on first use and kept; it may not be null.
 */
public interface NonNullLazy<T> extends NonNullSupplier<T>
{
	static <T> NonNullLazy<T> of(NonNullSupplier<T> supplier)
	{
		Lazy<T> lazy = Lazy.of(() -> Objects.requireNonNull(supplier.get()));
		return lazy::get;
	}
}
