// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponent;
import net.minecraft.util.text.TextFormatting;

/**
 * A component that can be added to and styled; it shows the text of what it wraps.
 */
public class MutableComponent extends TextComponent implements Component
{
	private final TextComponent contents;

	MutableComponent(TextComponent contents)
	{
		this.contents = contents;
	}

	TextComponent contents()
	{
		return this.contents;
	}

	/** The later component an older one is: itself, or one that shows all of it. */
	public static Component of(ITextComponent text)
	{
		return text instanceof Component component ? component : text instanceof TextComponent older ? new MutableComponent(older) : Component.literal(text.getString());
	}

	// It shows all of what it wraps (an older component's appended parts too), then what was appended to it.
	@Override
	public String getString()
	{
		StringBuilder builder = new StringBuilder(this.contents.getString());
		for (ITextComponent sibling : this.siblings)
			builder.append(sibling.getString());
		return builder.toString();
	}

	@Override
	public String func_150261_e()
	{
		return this.contents.func_150261_e();
	}

	@Override
	protected TextComponent copyContents()
	{
		return new MutableComponent(this.contents);
	}

	public MutableComponent append(ITextComponent sibling)
	{
		this.func_230529_a_(sibling);
		return this;
	}

	public MutableComponent withStyle(Style style)
	{
		if (style.getColor() != null)
			this.func_240703_c_(this.func_150256_b().func_240718_a_(net.minecraft.util.text.Color.func_240743_a_(style.getColor())));
		return this;
	}

	public MutableComponent withStyle(ChatFormatting... formats)
	{
		for (ChatFormatting format : formats)
			this.func_240699_a_(TextFormatting.valueOf(format.name()));
		return this;
	}
}
