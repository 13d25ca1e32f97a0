/*
 * Renders the inventory screen for a SkiesMountEntity held by a MountInventoryContainer, using the
 * vanilla horse container texture. Each frame the render method first stores the mouse position,
 * then hands off to the superclass, whose drawing reaches the overridden background method. That
 * method draws the panel, adds overlays for a camel chest and for tamed mounts, and aims the mount
 * preview using the stored mouse position.
 */
package com.zalrovia.blue_skies.client.gui.screen;

import com.zalrovia.blue_skies.client.gui.container.MountInventoryContainer;
import com.zalrovia.blue_skies.entities.passive.CrystalCamelEntity;
import com.zalrovia.blue_skies.entities.util.base.SkiesMountEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MountInventoryScreen extends ContainerScreen<MountInventoryContainer>
{
	private static final ResourceLocation HORSE_GUI_TEXTURES = new ResourceLocation("textures/gui/container/horse.png");

	/** The mount whose inventory is currently being accessed. */
	private final SkiesMountEntity mountEntity;
	/** The mouse x-position recorded during the last rendered frame. */
	private float mousePosx;
	/** The mouse y-position recorded during the last rendered frame. */
	private float mousePosY;

	public MountInventoryScreen(MountInventoryContainer inventory, PlayerInventory playerInv, ITextComponent text)
	{
		// The title is taken from the mount, so the text argument is ignored.
		super(inventory, playerInv, inventory.mount.func_145748_c_());
		this.mountEntity = inventory.mount;
		this.field_230711_n_ = false;
	}

	/**
	 * Draw the background layer for the GuiContainer (everything behind the items)
	 */
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y)
	{
		this.field_230706_i_.func_110434_K().func_110577_a(HORSE_GUI_TEXTURES);
		// Both offsets are half the leftover space, e.g. field_230708_k_ = 400 and field_146999_f
		// = 176 give i = 112.
		int i = (this.field_230708_k_ - this.field_146999_f) / 2;
		int j = (this.field_230709_l_ - this.field_147000_g) / 2;

		this.func_238474_b_(matrixStack, i, j, 0, 0, this.field_146999_f, this.field_147000_g);

		if (this.mountEntity instanceof CrystalCamelEntity)
		{
			CrystalCamelEntity camelEntity = (CrystalCamelEntity) this.mountEntity;

			if (camelEntity.hasChest())
			{
				// Only a CrystalCamelEntity that has a chest gets this 90 by 54 strip, taken from
				// the texture rows just below the main panel.
				this.func_238474_b_(matrixStack, i + 79, j + 17, 0, this.field_147000_g, 90, 54);
			}
		}

		if (this.mountEntity.isTamed())
		{
			// j + 35 - 18 puts the 18 by 18 tile at j + 17; its source lies 54 rows under the
			// panel, below the chest strip.
			this.func_238474_b_(matrixStack, i + 7, j + 35 - 18, 18, this.field_147000_g + 54, 18, 18);
		}

		int l = i + 51;
		int i1 = j + 60;
		// The vertical offset is measured from j + 25, not from i1. For example, l = 120 with
		// mousePosx = 100 gives a horizontal offset of 20.
		InventoryScreen.func_228187_a_(l, i1, 17, (float) (l) - this.mousePosx, (float) (j + 75 - 50) - this.mousePosY, this.mountEntity);
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int x, int y, float renderTicks)
	{
		this.func_230446_a_(matrixStack);
		// Stored before the superclass call so that the background pass of this same frame reads
		// the current position.
		this.mousePosx = x;
		this.mousePosY = y;
		super.func_230430_a_(matrixStack, x, y, renderTicks);
		this.func_230459_a_(matrixStack, x, y);
	}

}
