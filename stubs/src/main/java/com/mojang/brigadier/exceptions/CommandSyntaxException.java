// Stand-in for Mojang's brigadier: only what blue_skies calls, plain bodies.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception
{
	private final int cursor;

	public CommandSyntaxException(String message, int cursor)
	{
		super(message, null, false, false);
		this.cursor = cursor;
	}

	public CommandSyntaxException(String message)
	{
		this(message, -1);
	}

}
