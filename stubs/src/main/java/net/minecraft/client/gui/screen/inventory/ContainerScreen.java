// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T>
{
	// The game's panel is 176 by 166; a screen may set its own size.
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_238742_p_;
	protected int field_238743_q_;
	protected int field_238745_s_;
	protected final T field_147002_h;
	protected final PlayerInventory field_213127_e;
	protected int field_147003_i;
	protected int field_147009_r;
	protected Slot field_147006_u;

	public ContainerScreen(T screenContainer, PlayerInventory inv, ITextComponent titleIn)
	{
		super(titleIn);
		this.field_147002_h = screenContainer;
		this.field_213127_e = inv;
		this.field_230711_n_ = true;
	}

	@Override
	protected void func_231160_c_()
	{
		super.func_231160_c_();
		this.field_147003_i = (this.field_230708_k_ - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_230709_l_ - this.field_147000_g) / 2;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		this.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230451_b_(matrixStack, mouseX, mouseY);
	}

	protected void func_230459_a_(MatrixStack matrixStack, int x, int y)
	{
		if (this.field_147006_u != null && this.field_147006_u.func_75216_d())
			this.func_230457_a_(matrixStack, this.field_147006_u.func_75211_c(), x, y);
	}

	protected void func_230451_b_(MatrixStack matrixStack, int x, int y)
	{
	}

	protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y);

	/**
	 * A click goes to the widgets first; else one on a slot clicks it, picking it up, or moving
	 * its stack across while Shift is held.
	 */
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		if (super.func_231044_a_(mouseX, mouseY, button))
			return true;
		// The player's own screens have no container here.
		if (this.field_147002_h == null)
			return false;
		for (Slot slot : this.field_147002_h.field_75151_b)
			if (mouseX >= this.field_147003_i + slot.field_75223_e && mouseX < this.field_147003_i + slot.field_75223_e + 16 && mouseY >= this.field_147009_r + slot.field_75221_f && mouseY < this.field_147009_r + slot.field_75221_f + 16)
			{
				this.func_184098_a(slot, slot.field_75222_d, button, Screen.func_231173_s_() ? ClickType.QUICK_MOVE : ClickType.PICKUP);
				return true;
			}
		return false;
	}

	/**
	 * The click runs on the container for the client player and is sent to the server.
	 */
	protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, ClickType type)
	{
		if (slotIn != null)
			slotId = slotIn.field_75222_d;
		this.field_230706_i_.field_71442_b.func_187098_a(this.field_147002_h.field_75152_c, slotId, mouseButton, type, this.field_230706_i_.field_71439_g);
	}

	/**
	 * Besides the screen's own keys (Escape closes it), the inventory key closes the screen, and
	 * its container with it.
	 */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers)
	{
		if (super.func_231046_a_(keyCode, scanCode, modifiers))
			return true;
		if (keyCode != this.field_230706_i_.field_71474_y.field_151445_Q.func_151463_i())
			return false;
		this.func_231175_as__();
		return true;
	}

	/**
	 * The container closes with its screen.
	 */
	@Override
	public void func_231164_f_()
	{
		if (this.field_147002_h != null && this.field_230706_i_ != null && this.field_230706_i_.field_71439_g != null)
			this.field_147002_h.func_75134_a(this.field_230706_i_.field_71439_g);
	}

	protected boolean func_195361_a(double mouseX, double mouseY, int guiLeftIn, int guiTopIn, int mouseButton)
	{
		return mouseX < (double) guiLeftIn || mouseY < (double) guiTopIn || mouseX >= (double) (guiLeftIn + this.field_146999_f) || mouseY >= (double) (guiTopIn + this.field_147000_g);
	}

	@Override
	public void func_231023_e_()
	{
		super.func_231023_e_();
	}

	@Override
	public T func_212873_a_()
	{
		return this.field_147002_h;
	}

	@Override
	public void func_231175_as__()
	{
		super.func_231175_as__();
	}

	public int getGuiLeft()
	{
		return this.field_147003_i;
	}

	public int getGuiTop()
	{
		return this.field_147009_r;
	}

	public int getXSize()
	{
		return this.field_146999_f;
	}

	public int getYSize()
	{
		return this.field_147000_g;
	}
}
