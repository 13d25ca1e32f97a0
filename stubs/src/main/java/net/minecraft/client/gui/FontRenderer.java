// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.ITextProperties;

/** The 1.16 font renderer: a text is as wide as it has characters, nothing is drawn. */
public class FontRenderer
{

	public int func_78256_a(String text)
	{
		return text == null ? 0 : text.length();
	}

	public int func_238414_a_(ITextProperties properties)
	{
		return properties == null ? 0 : properties.getString().length();
	}

	public String func_238412_a_(String text, int width)
	{
		int chars = Math.max(0, width);
		return text.length() <= chars ? text : text.substring(0, chars);
	}

	public ITextProperties func_238417_a_(ITextProperties text, int width)
	{
		return text;
	}

	public int func_243248_b(MatrixStack matrixStack, ITextComponent text, float x, float y, int color)
	{
		return (int) x + this.func_238414_a_(text);
	}

	public int func_238422_b_(MatrixStack matrixStack, IReorderingProcessor text, float x, float y, int color)
	{
		return (int) x;
	}

	public int func_243247_a(ITextComponent text, float x, float y, int color, boolean dropShadow, Matrix4f matrix, IRenderTypeBuffer buffer, boolean transparent, int colorBackground, int packedLight)
	{
		return (int) x + this.func_238414_a_(text);
	}

	// The text wrapped as its character manager wraps it (at its line breaks and word boundaries, lines no wider than the width): one line each.
	public List<IReorderingProcessor> func_238425_b_(ITextProperties text, int maxWidth)
	{
		return this.func_238420_b_().func_238362_b_(text, maxWidth, net.minecraft.util.text.Style.field_240709_b_).stream().map(line -> new IReorderingProcessor()).toList();
	}

	public CharacterManager func_238420_b_()
	{
		return new CharacterManager(this::func_78256_a);
	}
	public int func_78276_b(String text, int x, int y, int color) { return x + this.func_78256_a(text); }
	public void func_78279_b(String str, int x, int y, int wrapWidth, int textColor) {}
	public String func_78269_a(String text, int width) { return text.length() <= width ? text : text.substring(0, Math.max(0, width)); }
	public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) { return (int) x + this.func_78256_a(text); }
}
