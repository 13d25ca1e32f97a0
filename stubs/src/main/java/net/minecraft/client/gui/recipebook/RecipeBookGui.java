// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.recipebook;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.inventory.container.RecipeBookContainer;
import net.minecraft.inventory.container.Slot;

public class RecipeBookGui extends AbstractGui implements IRenderable, IGuiEventListener
{
	private boolean visible;
	private boolean widthTooNarrow;

	public void func_201520_a(int width, int height, Minecraft minecraft, boolean widthTooNarrow, RecipeBookContainer<?> container)
	{
		this.widthTooNarrow = widthTooNarrow;
	}

	public void func_201518_a(boolean widthTooNarrow)
	{
		this.widthTooNarrow = widthTooNarrow;
	}

	/**
	 * Always centres; Minecraft shifts right while the book shows on wide screens.
	 */
	public int func_193011_a(boolean widthTooNarrow, int width, int xSize)
	{
		return (width - xSize) / 2;
	}

	public void func_191866_a()
	{
		this.visible = !this.visible;
	}

	public boolean func_191878_b()
	{
		return this.visible;
	}

	public void func_193957_d()
	{
	}

	public void func_191874_a(Slot slot)
	{
	}

	public void func_193948_e()
	{
	}

	public void func_191871_c()
	{
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
	}

	public void func_230477_a_(MatrixStack matrixStack, int left, int top, boolean bottom, float partialTicks)
	{
	}

	public void func_238924_c_(MatrixStack matrixStack, int left, int top, int mouseX, int mouseY)
	{
	}

	/**
	 * Always true; with its book open, Minecraft is false on book or container clicks.
	 */
	public boolean func_195604_a(double mouseX, double mouseY, int guiLeft, int guiTop, int xSize, int ySize, int mouseButton)
	{
		return true;
	}
}
