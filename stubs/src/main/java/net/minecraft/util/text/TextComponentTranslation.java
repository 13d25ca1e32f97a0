// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.util.text;

/**
 * The 1.12 name of the translated text component.
 */
public class TextComponentTranslation extends TranslationTextComponent
{
	public TextComponentTranslation(String translationKey, Object... args)
	{
		super(translationKey, args);
		this.legacyKey = translationKey;
	}

	private final String legacyKey;

	public String func_150254_d() { return this.legacyKey; }
}
