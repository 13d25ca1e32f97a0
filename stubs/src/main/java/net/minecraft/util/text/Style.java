// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.text;

import java.util.EnumSet;
import java.util.Set;

/**
 * A colour and text formats; each change gives a new style.
 */
public class Style
{
	public static final Style field_240709_b_ = new Style(null, EnumSet.noneOf(TextFormatting.class));

	private final Color color;
	private final Set<TextFormatting> formats;

	private Style(Color color, Set<TextFormatting> formats)
	{
		this.color = color;
		this.formats = formats;
	}

	public Color func_240711_a_()
	{
		return this.color;
	}

	public Style func_240718_a_(Color color)
	{
		return new Style(color, this.formats);
	}

	public Style func_240712_a_(TextFormatting formatting)
	{
		if (formatting == TextFormatting.RESET)
			return field_240709_b_;
		if (formatting.func_211163_e() != null)
			return new Style(Color.func_240743_a_(formatting.func_211163_e()), this.formats);
		Set<TextFormatting> formats = this.formats.isEmpty() ? EnumSet.noneOf(TextFormatting.class) : EnumSet.copyOf(this.formats);
		formats.add(formatting);
		return new Style(this.color, formats);
	}
}
