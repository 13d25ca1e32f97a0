// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FocusableGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends FocusableGui implements IRenderable
{
	protected final ITextComponent field_230704_d_;
	protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
	protected Minecraft field_230706_i_;
	protected ItemRenderer field_230707_j_;
	public int field_230708_k_;
	public int field_230709_l_;
	protected final List<Widget> field_230710_m_ = new ArrayList<>();
	public boolean field_230711_n_;
	protected FontRenderer field_230712_o_;

	protected Screen(ITextComponent titleIn)
	{
		this.field_230704_d_ = titleIn;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		for (Widget widget : this.field_230710_m_)
			widget.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers)
	{
		if (keyCode == 256 && this.func_231178_ax__())
		{
			this.func_231175_as__();
			return true;
		}
		if (keyCode == 258)
		{
			// Tab moves the focus to the next widget that takes it, from the first once past the last.
			if (!this.func_231049_c__(!func_231173_s_()))
				this.func_231049_c__(!func_231173_s_());
			return true;
		}
		return super.func_231046_a_(keyCode, scanCode, modifiers);
	}

	public boolean func_231178_ax__()
	{
		return true;
	}

	public void func_231175_as__()
	{
		this.field_230706_i_.func_147108_a((Screen) null);
	}

	protected <T extends Widget> T func_230480_a_(T button)
	{
		this.field_230710_m_.add(button);
		return this.func_230481_d_(button);
	}

	protected <T extends IGuiEventListener> T func_230481_d_(T listener)
	{
		this.field_230705_e_.add(listener);
		return listener;
	}

	/**
	 * Draws no tooltip, unlike Minecraft.
	 */
	protected void func_230457_a_(MatrixStack matrixStack, ItemStack itemStack, int mouseX, int mouseY)
	{
	}

	@Override
	public List<? extends IGuiEventListener> func_231039_at__()
	{
		return this.field_230705_e_;
	}

	/**
	 * Posts no Forge Pre event, so nothing can skip the clearing and func_231160_c_; Forge posts
	 * one first.
	 */
	public void func_231158_b_(Minecraft minecraft, int width, int height)
	{
		this.field_230706_i_ = minecraft;
		this.field_230707_j_ = minecraft.func_175599_af();
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		this.field_230710_m_.clear();
		this.field_230705_e_.clear();
		this.func_231035_a_((IGuiEventListener) null);
		this.func_231160_c_();
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.GuiScreenEvent.InitGuiEvent.Post(this, this::func_230480_a_));
	}

	/**
	 * Called when another screen takes this one's place.
	 */
	public void func_231164_f_()
	{
	}

	protected void func_231160_c_()
	{
	}

	public void func_231023_e_()
	{
	}

	/**
	 * Draws nothing; Minecraft draws a dark gradient over a world, else the dirt background.
	 */
	public void func_230446_a_(MatrixStack matrixStack)
	{
	}

	public boolean func_231177_au__()
	{
		return true;
	}

	public void func_231152_a_(Minecraft minecraft, int width, int height)
	{
		this.func_231158_b_(minecraft, width, height);
	}

	/**
	 * Always false here, so Tab only moves forward; Minecraft reports whether a Shift key is held.
	 */
	public static boolean func_231173_s_()
	{
		return false;
	}
}
