// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public enum DyeColor
{
	WHITE("white"),
	ORANGE("orange"),
	MAGENTA("magenta"),
	LIGHT_BLUE("light_blue"),
	YELLOW("yellow"),
	LIME("lime"),
	PINK("pink"),
	GRAY("gray"),
	LIGHT_GRAY("light_gray"),
	CYAN("cyan"),
	PURPLE("purple"),
	BLUE("blue"),
	BROWN("brown"),
	GREEN("green"),
	RED("red"),
	BLACK("black");

	private final String name;
	private final float[] colorComponents;
	private final int fireworkColor;

	// Every dye tints white here: full components and a white firework colour.
	DyeColor(String name)
	{
		this.name = name;
		this.fireworkColor = 0xFFFFFF;
		this.colorComponents = new float[] { 1.0F, 1.0F, 1.0F };
	}

	public int func_196059_a()
	{
		return this.ordinal();
	}

	public String func_176610_l()
	{
		return this.name;
	}

	public float[] func_193349_f()
	{
		return this.colorComponents;
	}

	public int func_196060_f()
	{
		return this.fireworkColor;
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}
