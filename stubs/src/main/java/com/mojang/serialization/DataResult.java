// Stand-in for Mojang's DataFixerUpper: only what blue_skies calls, plain bodies.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

public class DataResult<R>
{
	private final R value;
	private final String error;

	private DataResult(R value, String error)
	{
		this.value = value;
		this.error = error;
	}

	public static <R> DataResult<R> success(R value)
	{
		return new DataResult<>(value, null);
	}

	public static <R> DataResult<R> error(String message)
	{
		return new DataResult<>(null, message);
	}

	public Optional<R> result()
	{
		return this.error == null ? Optional.ofNullable(this.value) : Optional.empty();
	}

	public Optional<String> errorMessage()
	{
		return Optional.ofNullable(this.error);
	}

	public <T> DataResult<T> map(Function<? super R, ? extends T> function)
	{
		return this.error == null ? success(function.apply(this.value)) : error(this.error);
	}

	public Optional<R> resultOrPartial(Consumer<String> onError)
	{
		if (this.error != null)
			onError.accept(this.error);
		return this.result();
	}

	public R getOrThrow(boolean allowPartial, Consumer<String> onError)
	{
		if (this.error != null)
		{
			onError.accept(this.error);
			throw new RuntimeException(this.error);
		}
		return this.value;
	}
}
