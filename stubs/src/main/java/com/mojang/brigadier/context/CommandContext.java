// Stand-in for Mojang's brigadier: only what blue_skies calls, plain bodies.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S>
{
	private final S source;
	private final String input;
	private final Map<String, Object> arguments;

	public CommandContext(S source, String input, Map<String, Object> arguments)
	{
		this.source = source;
		this.input = input;
		this.arguments = arguments;
	}

	public S getSource()
	{
		return this.source;
	}

	public <V> V getArgument(String name, Class<V> type)
	{
		Object value = this.arguments.get(name);
		if (value == null)
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		// A value of the wrong type throws ClassCastException here, whereas brigadier throws
		// IllegalArgumentException.
		return type.cast(value);
	}
}
