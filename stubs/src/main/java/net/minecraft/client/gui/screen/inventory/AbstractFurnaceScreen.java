// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.recipebook.AbstractRecipeBookGui;
import net.minecraft.client.gui.recipebook.IRecipeShownListener;
import net.minecraft.client.gui.recipebook.RecipeBookGui;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.AbstractFurnaceContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractFurnaceScreen<T extends AbstractFurnaceContainer> extends ContainerScreen<T> implements IRecipeShownListener
{
	public final AbstractRecipeBookGui field_183389_t;
	private final ResourceLocation field_214089_n;

	public AbstractFurnaceScreen(T screenContainer, AbstractRecipeBookGui recipeGuiIn, PlayerInventory inv, ITextComponent titleIn, ResourceLocation guiTextureIn)
	{
		super(screenContainer, inv, titleIn);
		this.field_183389_t = recipeGuiIn;
		this.field_214089_n = guiTextureIn;
	}

	/**
	 * Draws nothing here; the game's furnace screen draws its background texture and the burn and
	 * cooking progress.
	 */
	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y)
	{
	}

	@Override
	public void func_192043_J_()
	{
		this.field_183389_t.func_193948_e();
	}

	@Override
	public RecipeBookGui func_194310_f()
	{
		return this.field_183389_t;
	}
}
