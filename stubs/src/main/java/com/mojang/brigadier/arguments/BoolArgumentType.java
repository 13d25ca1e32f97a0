// Stand-in for Mojang's brigadier: only what blue_skies calls, plain bodies.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType implements ArgumentType<Boolean>
{
	public static BoolArgumentType bool()
	{
		return new BoolArgumentType();
	}

	public static boolean getBool(CommandContext<?> context, String name)
	{
		return context.getArgument(name, Boolean.class);
	}

	@Override
	public Boolean parse(StringReader reader) throws CommandSyntaxException
	{
		return reader.readBoolean();
	}
}
