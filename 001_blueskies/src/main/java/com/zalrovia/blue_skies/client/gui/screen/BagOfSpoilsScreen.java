/*
 * Displays the bag's container over the vanilla hopper background, with the screen sized to that
 * texture. The constructor sets the panel height to 133 and field_238745_s_ to 94 less than that
 * height, which is 39. Each draw centres the texture using the screen and panel dimensions, then
 * runs the superclass pass and hover handling.
 */
package com.zalrovia.blue_skies.client.gui.screen;

import com.zalrovia.blue_skies.client.gui.container.BagOfSpoilsContainer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BagOfSpoilsScreen extends ContainerScreen<BagOfSpoilsContainer>
{
	/**
	 * Uses the vanilla hopper texture, resolved in the default namespace, instead of a mod
	 * texture.
	 */
	private static final ResourceLocation HOPPER_LOCATION = new ResourceLocation("textures/gui/container/hopper.png");

	public BagOfSpoilsScreen(BagOfSpoilsContainer container, PlayerInventory playerInv, ITextComponent containerName)
	{
		super(container, playerInv, containerName);
		this.field_230711_n_ = false;
		this.field_147000_g = 133;
		this.field_238745_s_ = this.field_147000_g - 94;
	}

	@Override
	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks)
	{
		this.func_230446_a_(stack);
		super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
		this.func_230459_a_(stack, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY)
	{
		this.field_230706_i_.func_110434_K().func_110577_a(HOPPER_LOCATION);
		// Centring takes half of the leftover screen width. For example, a 400-wide screen with a
		// 176-wide panel gives (400 - 176) / 2 = 112.
		int i = (this.field_230708_k_ - this.field_146999_f) / 2;
		int j = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238474_b_(stack, i, j, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
