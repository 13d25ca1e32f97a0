// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.text;

public interface ITextComponent extends ITextProperties
{
	Style func_150256_b();

	/**
	 * The text of this component alone, without its siblings.
	 */
	String func_150261_e();

	IFormattableTextComponent func_230531_f_();
}
