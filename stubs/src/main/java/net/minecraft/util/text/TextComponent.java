// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of text with a style and the components appended after it.
 */
public abstract class TextComponent implements IFormattableTextComponent
{
	protected final List<ITextComponent> siblings = new ArrayList<>();
	private Style style = Style.field_240709_b_;

	protected abstract TextComponent copyContents();

	@Override
	public Style func_150256_b()
	{
		return this.style;
	}

	@Override
	public IFormattableTextComponent func_240703_c_(Style style)
	{
		this.style = style;
		return this;
	}

	@Override
	public IFormattableTextComponent func_230529_a_(ITextComponent sibling)
	{
		this.siblings.add(sibling);
		return this;
	}

	@Override
	public IFormattableTextComponent func_230531_f_()
	{
		TextComponent copy = this.copyContents();
		// The game copies each sibling; here they are shared.
		copy.siblings.addAll(this.siblings);
		copy.style = this.style;
		return copy;
	}

	@Override
	public String getString()
	{
		StringBuilder builder = new StringBuilder(this.func_150261_e());
		for (ITextComponent sibling : this.siblings)
			builder.append(sibling.getString());
		return builder.toString();
	}

	@Override
	public String toString()
	{
		// The game prints a debug form, not this text.
		return this.getString();
	}
}
