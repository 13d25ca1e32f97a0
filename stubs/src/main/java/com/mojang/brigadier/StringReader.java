// Stand-in for Mojang's brigadier: only what blue_skies calls, plain bodies.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader
{
	private final String string;
	private int cursor;

	public StringReader(String string)
	{
		this.string = string;
	}

	public String getString()
	{
		return this.string;
	}

	public int getCursor()
	{
		return this.cursor;
	}

	public void setCursor(int cursor)
	{
		this.cursor = cursor;
	}

	public boolean canRead()
	{
		return this.cursor < this.string.length();
	}

	public char peek()
	{
		return this.string.charAt(this.cursor);
	}

	public void skipWhitespace()
	{
		while (this.canRead() && Character.isWhitespace(this.peek()))
			this.cursor++;
	}

	public void expect(char c) throws CommandSyntaxException
	{
		if (!this.canRead() || this.peek() != c)
			throw new CommandSyntaxException("Expected '" + c + "'", this.cursor);
		this.cursor++;
	}

	/**
	 * Stops only at whitespace, unlike brigadier, which stops at any character other than a
	 * letter, digit, '_', '-', '.' or '+'.
	 */
	public String readUnquotedString()
	{
		int start = this.cursor;
		while (this.canRead() && !Character.isWhitespace(this.peek()))
			this.cursor++;
		return this.string.substring(start, this.cursor);
	}

	public int readInt() throws CommandSyntaxException
	{
		int start = this.cursor;
		// The whole word must parse, where brigadier takes only the leading digits, dots and minus
		// signs.
		String word = this.readUnquotedString();
		try
		{
			return Integer.parseInt(word);
		}
		catch (NumberFormatException e)
		{
			this.cursor = start;
			throw new CommandSyntaxException("Invalid integer '" + word + "'", start);
		}
	}

	public float readFloat() throws CommandSyntaxException
	{
		int start = this.cursor;
		String word = this.readUnquotedString();
		try
		{
			return Float.parseFloat(word);
		}
		catch (NumberFormatException e)
		{
			this.cursor = start;
			throw new CommandSyntaxException("Invalid float '" + word + "'", start);
		}
	}

	public boolean readBoolean() throws CommandSyntaxException
	{
		int start = this.cursor;
		String word = this.readUnquotedString();
		if (word.equals("true"))
			return true;
		if (word.equals("false"))
			return false;
		this.cursor = start;
		throw new CommandSyntaxException("Invalid boolean, expected true or false but found '" + word + "'", start);
	}
}
