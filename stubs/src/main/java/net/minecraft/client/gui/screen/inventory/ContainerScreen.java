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
	protected int field_146999_f;
	protected int field_147000_g;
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

	protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, ClickType type)
	{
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
