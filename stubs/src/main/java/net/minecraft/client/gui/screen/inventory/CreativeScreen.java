// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.DisplayEffectsScreen;
import net.minecraft.entity.player.PlayerEntity;

public class CreativeScreen extends DisplayEffectsScreen<net.minecraft.inventory.container.Container>
{
	private static int selectedTabIndex = 0;

	public CreativeScreen(PlayerEntity player)
	{
		super(null, null, net.minecraft.util.text.StringTextComponent.field_240750_d_);
	}

	/**
	 * Always 0 here; the game returns the tab the player chose.
	 */
	public int func_147056_g()
	{
		return selectedTabIndex;
	}

	@Override
	protected void func_230450_a_(com.mojang.blaze3d.matrix.MatrixStack matrixStack, float partialTicks, int x, int y)
	{
	}
}
