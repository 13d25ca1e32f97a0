// Stand-in for Mojang's brigadier: only what blue_skies calls, plain bodies.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer>
{
	private final int minimum;
	private final int maximum;

	private IntegerArgumentType(int minimum, int maximum)
	{
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static IntegerArgumentType integer(int min, int max)
	{
		return new IntegerArgumentType(min, max);
	}

	public static int getInteger(CommandContext<?> context, String name)
	{
		return context.getArgument(name, Integer.class);
	}

	@Override
	public Integer parse(StringReader reader) throws CommandSyntaxException
	{
		int start = reader.getCursor();
		int value = reader.readInt();
		// One error covers both bounds, where brigadier throws separate too-low and too-high
		// errors.
		if (value < this.minimum || value > this.maximum)
		{
			reader.setCursor(start);
			throw new CommandSyntaxException("Integer must be between " + this.minimum + " and " + this.maximum + ", found " + value, start);
		}
		return value;
	}
}
