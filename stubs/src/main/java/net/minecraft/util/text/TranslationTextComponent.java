// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.text;

/**
 * Text looked up by key in the language files. No language file is read here, so the text is
 * the key, followed by the arguments if there are any.
 */
public class TranslationTextComponent extends TextComponent
{
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args)
	{
		this.key = key;
		this.args = args;
	}

	public String func_150268_i()
	{
		return this.key;
	}

	public Object[] func_150271_j()
	{
		return this.args;
	}

	@Override
	public String func_150261_e()
	{
		if (this.args.length == 0)
			return this.key;
		StringBuilder builder = new StringBuilder(this.key);
		for (Object arg : this.args)
			builder.append(' ').append(arg instanceof ITextComponent ? ((ITextComponent) arg).getString() : String.valueOf(arg));
		return builder.toString();
	}

	@Override
	protected TextComponent copyContents()
	{
		return new TranslationTextComponent(this.key, this.args);
	}
}
