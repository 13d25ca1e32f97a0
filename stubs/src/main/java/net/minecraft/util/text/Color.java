// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.text;

public class Color
{
	private final int value;

	private Color(int value)
	{
		this.value = value;
	}

	public static Color func_240743_a_(int value)
	{
		return new Color(value);
	}

	public int func_240742_a_()
	{
		return this.value;
	}
}
