// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.command;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class Commands
{
	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name)
	{
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type)
	{
		return RequiredArgumentBuilder.argument(name, type);
	}
}
