// Stand-in for Mojang's DataFixerUpper: only what blue_skies calls, plain bodies.
package com.mojang.serialization;

import java.util.Optional;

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

}
