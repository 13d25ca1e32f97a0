// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network.chat;

/**
 * A text colour; each change gives a new style.
 */
public class Style
{
	public static final Style EMPTY = new Style(null);

	private final Integer color;

	private Style(Integer color)
	{
		this.color = color;
	}

	public Style withColor(int rgb)
	{
		return new Style(rgb);
	}

	public Integer getColor()
	{
		return this.color;
	}
}
