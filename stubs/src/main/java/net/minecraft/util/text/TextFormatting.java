// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.text;

// The formatting codes; a colour code carries a colour number (its place among the colours), a style code none.
public enum TextFormatting
{
	BLACK('0', 0), DARK_BLUE('1', 1), DARK_GREEN('2', 2), DARK_AQUA('3', 3), DARK_RED('4', 4), DARK_PURPLE('5', 5), GOLD('6', 6), GRAY('7', 7), DARK_GRAY('8', 8), BLUE('9', 9), GREEN('a', 10), AQUA('b', 11), RED('c', 12), LIGHT_PURPLE('d', 13), YELLOW('e', 14), WHITE('f', 15), OBFUSCATED('k', null), BOLD('l', null), STRIKETHROUGH('m', null), UNDERLINE('n', null), ITALIC('o', null), RESET('r', null);

	private final char code;
	private final Integer color;

	TextFormatting(char code, Integer color)
	{
		this.code = code;
		this.color = color;
	}

	public Integer func_211163_e()
	{
		return this.color;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + this.code;
	}
}
