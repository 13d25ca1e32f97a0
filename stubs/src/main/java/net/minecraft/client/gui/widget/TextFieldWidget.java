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
	private int cursor;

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
		this.cursor = this.text.length();
		if (this.guiResponder != null)
			this.guiResponder.accept(this.text);
	}

	/**
	 * The text edited at the cursor: what stands before it, the new part, and what stands from
	 * the given place on; the cursor then follows the new part.
	 */
	private void edit(int before, String inserted, int after)
	{
		String head = this.text.substring(0, before) + inserted;
		String edited = head + this.text.substring(after);
		if (edited.length() > this.maxStringLength)
			return;
		this.text = edited;
		this.cursor = head.length();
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
		this.edit(this.cursor, String.valueOf(codePoint), this.cursor);
		return true;
	}

	/**
	 * While focused: Backspace removes the character before the cursor, Delete the one after it,
	 * the left and right arrows move the cursor, Home and End take it to either end.
	 */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers)
	{
		if (!this.func_212955_f())
			return false;
		switch (keyCode)
		{
		case 259:
			if (this.cursor > 0)
				this.edit(this.cursor - 1, "", this.cursor);
			return true;
		case 261:
			if (this.cursor < this.text.length())
				this.edit(this.cursor, "", this.cursor + 1);
			return true;
		case 263:
			this.cursor = Math.max(0, this.cursor - 1);
			return true;
		case 262:
			this.cursor = Math.min(this.text.length(), this.cursor + 1);
			return true;
		case 268:
			this.cursor = 0;
			return true;
		case 269:
			this.cursor = this.text.length();
			return true;
		default:
			return false;
		}
	}

	/**
	 * A click in the field focuses it, one outside takes its focus away (unless it may not lose it).
	 */
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		if (!this.field_230694_p_)
			return false;
		boolean inside = mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
		if (this.canLoseFocus)
			this.func_230996_d_(inside);
		return inside && this.func_230999_j_() && button == 0;
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
	}
}
