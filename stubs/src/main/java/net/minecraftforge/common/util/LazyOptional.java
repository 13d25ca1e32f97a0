// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common.util;

import java.util.Optional;

/**
 * A value made on first use, or none.
 */
public class LazyOptional<T>
{
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

	private final NonNullSupplier<T> supplier;
	private T value;

	private LazyOptional(NonNullSupplier<T> supplier)
	{
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier)
	{
		return supplier == null ? empty() : new LazyOptional<>(supplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty()
	{
		return (LazyOptional<T>) EMPTY;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast()
	{
		return (LazyOptional<X>) this;
	}

	private T getValue()
	{
		// A null result is not kept, so the supplier runs again on the next call; Forge resolves
		// once, under a lock.
		if (this.value == null && this.supplier != null)
			this.value = this.supplier.get();
		return this.value;
	}

	public boolean isPresent()
	{
		return this.getValue() != null;
	}

	public Optional<T> resolve()
	{
		return Optional.ofNullable(this.getValue());
	}

	public void ifPresent(NonNullConsumer<? super T> consumer)
	{
		T value = this.getValue();
		if (value != null)
			consumer.accept(value);
	}

	public T orElse(T other)
	{
		T value = this.getValue();
		return value != null ? value : other;
	}
}
