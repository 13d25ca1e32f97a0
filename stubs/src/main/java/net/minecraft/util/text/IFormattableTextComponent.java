// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent
{
	IFormattableTextComponent func_230529_a_(ITextComponent sibling);

	IFormattableTextComponent func_240703_c_(Style style);

	default IFormattableTextComponent func_240702_b_(String text)
	{
		return this.func_230529_a_(new StringTextComponent(text));
	}

	default IFormattableTextComponent func_240699_a_(TextFormatting formatting)
	{
		return this.func_240703_c_(this.func_150256_b().func_240712_a_(formatting));
	}

	default IFormattableTextComponent func_240701_a_(TextFormatting... formattings)
	{
		Style style = this.func_150256_b();
		for (TextFormatting formatting : formattings)
			style = style.func_240712_a_(formatting);
		return this.func_240703_c_(style);
	}
}
