// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.widget;

import java.util.function.Consumer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget
{
	private final FontRenderer fontRenderer;
	private String text = "";
	private int maxStringLength = Integer.MAX_VALUE;
	private boolean enableBackgroundDrawing = true;
	private boolean canLoseFocus = true;
	private int enabledColor = 0xFFFFFF;
	private Consumer<String> guiResponder;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title)
	{
		super(x, y, width, height, title);
		this.fontRenderer = font;
	}

	public void func_212954_a(Consumer<String> responder)
	{
		this.guiResponder = responder;
	}

	public void func_146178_a()
	{
	}

	public void func_146180_a(String textIn)
	{
		this.text = textIn.length() > this.maxStringLength ? textIn.substring(0, this.maxStringLength) : textIn;
		if (this.guiResponder != null)
			this.guiResponder.accept(this.text);
	}

	public String func_146179_b()
	{
		return this.text;
	}

	public void func_146203_f(int length)
	{
		this.maxStringLength = length;
		if (this.text.length() > length)
			this.func_146180_a(this.text.substring(0, length));
	}

	public boolean func_146176_q()
	{
		return this.enableBackgroundDrawing;
	}

	public void func_146185_a(boolean enableBackgroundDrawingIn)
	{
		this.enableBackgroundDrawing = enableBackgroundDrawingIn;
	}

	public void func_146193_g(int color)
	{
		this.enabledColor = color;
	}

	public boolean func_212955_f()
	{
		return this.field_230694_p_ && this.func_230999_j_();
	}

	@Override
	public boolean func_231042_a_(char codePoint, int modifiers)
	{
		if (!this.func_212955_f())
			return false;
		this.func_146180_a(this.text + codePoint);
		return true;
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers)
	{
		return this.func_212955_f();
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
	}
}
