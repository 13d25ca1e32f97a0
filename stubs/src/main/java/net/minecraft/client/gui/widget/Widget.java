// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IRenderable, IGuiEventListener
{
	protected int field_230688_j_;
	protected int field_230689_k_;
	public int field_230690_l_;
	public int field_230691_m_;
	private ITextComponent message;
	protected boolean field_230692_n_;
	public boolean field_230693_o_ = true;
	public boolean field_230694_p_ = true;
	protected long field_230696_r_ = Long.MAX_VALUE;
	private boolean focused;

	public Widget(int x, int y, int width, int height, ITextComponent title)
	{
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.message = title;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		if (this.field_230694_p_)
		{
			this.field_230692_n_ = mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
			this.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
		}
	}

	/**
	 * Draws nothing here; the game draws the button face and its message.
	 */
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
	}

	public void func_230982_a_(double mouseX, double mouseY)
	{
	}

	/**
	 * Any mouse button clicks here; the game's widget reacts only to the left button (0).
	 */
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		if (this.field_230693_o_ && this.field_230694_p_ && this.func_231047_b_(mouseX, mouseY))
		{
			this.func_230988_a_(Minecraft.func_71410_x().func_147118_V());
			this.func_230982_a_(mouseX, mouseY);
			return true;
		}
		return false;
	}

	@Override
	public boolean func_231047_b_(double mouseX, double mouseY)
	{
		return this.field_230693_o_ && this.field_230694_p_ && mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
	}

	public boolean func_230449_g_()
	{
		return this.field_230692_n_ || this.focused;
	}

	public boolean func_230999_j_()
	{
		return this.focused;
	}

	protected void func_230997_f_()
	{
	}

	protected void func_230996_d_(boolean focused)
	{
		this.focused = focused;
	}

	@Override
	public boolean func_231049_c__(boolean focus)
	{
		if (this.field_230693_o_ && this.field_230694_p_)
		{
			this.focused = !this.focused;
			this.func_230997_f_();
			return this.focused;
		}
		return false;
	}

	public void func_230988_a_(SoundHandler handler)
	{
		handler.func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
	}

	public ITextComponent func_230458_i_()
	{
		return this.message;
	}

	public void func_238482_a_(ITextComponent message)
	{
		this.message = message;
	}

	/**
	 * Gives the bare message here; the game wraps it in the button narration text.
	 */
	protected ITextComponent func_230442_c_()
	{
		return this.message;
	}
}
