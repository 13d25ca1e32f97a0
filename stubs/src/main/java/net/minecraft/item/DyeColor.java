// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public enum DyeColor
{
	WHITE("white", 0xF9FFFE, 0xF0F0F0),
	ORANGE("orange", 0xF9801D, 0xEB8844),
	MAGENTA("magenta", 0xC74EBD, 0xC354CD),
	LIGHT_BLUE("light_blue", 0x3AB3DA, 0x6689D3),
	YELLOW("yellow", 0xFED83D, 0xDECF2A),
	LIME("lime", 0x80C71F, 0x41CD34),
	PINK("pink", 0xF38BAA, 0xD88198),
	GRAY("gray", 0x474F52, 0x434343),
	LIGHT_GRAY("light_gray", 0x9D9D97, 0xABABAB),
	CYAN("cyan", 0x169C9C, 0x287697),
	PURPLE("purple", 0x8932B8, 0x7B2FBE),
	BLUE("blue", 0x3C44AA, 0x253192),
	BROWN("brown", 0x835432, 0x51301A),
	GREEN("green", 0x5E7C16, 0x3B511A),
	RED("red", 0xB02E26, 0xB3312C),
	BLACK("black", 0x1D1D21, 0x1E1B1B);

	private final String name;
	private final float[] colorComponents;
	private final int fireworkColor;

	DyeColor(String name, int color, int fireworkColor)
	{
		this.name = name;
		this.fireworkColor = fireworkColor;
		this.colorComponents = new float[] { ((color >> 16) & 255) / 255.0F, ((color >> 8) & 255) / 255.0F, (color & 255) / 255.0F };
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
