// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.DisplayEffectsScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.PlayerContainer;

public class InventoryScreen extends DisplayEffectsScreen<net.minecraft.inventory.container.Container> implements net.minecraft.client.gui.recipebook.IRecipeShownListener
{
	private final net.minecraft.client.gui.recipebook.RecipeBookGui recipeBookGui = new net.minecraft.client.gui.recipebook.RecipeBookGui();

	@Override
	public void func_192043_J_()
	{
		this.recipeBookGui.func_193948_e();
	}

	@Override
	public net.minecraft.client.gui.recipebook.RecipeBookGui func_194310_f()
	{
		return this.recipeBookGui;
	}

	public InventoryScreen(PlayerEntity player)
	{
		super(null, null, new net.minecraft.util.text.TranslationTextComponent("container.crafting"));
	}

	/**
	 * Draws nothing here; the game renders the given entity at that place and scale.
	 */
	public static void func_228187_a_(int posX, int posY, int scale, float mouseX, float mouseY, net.minecraft.entity.LivingEntity livingEntity)
	{
	}

	@Override
	protected void func_230450_a_(com.mojang.blaze3d.matrix.MatrixStack matrixStack, float partialTicks, int x, int y)
	{
	}
}
