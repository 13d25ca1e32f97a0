// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent
{
	public static final ITextComponent field_240750_d_ = new StringTextComponent("");

	private final String text;

	public StringTextComponent(String text)
	{
		this.text = text;
	}

	@Override
	public String func_150261_e()
	{
		return this.text;
	}

	@Override
	protected TextComponent copyContents()
	{
		return new StringTextComponent(this.text);
	}
}
