/*
 * Draws a furnace-style screen for the snowcap oven from its own texture, pairing it with
 * SnowcapOvenRecipeGui for the recipe book. Two progress bars are cut from the texture's
 * right-hand column, starting at u = 176.
 */
package com.zalrovia.blue_skies.client.gui.screen;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.gui.container.SnowcapOvenContainer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.AbstractFurnaceScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class SnowcapOvenScreen extends AbstractFurnaceScreen<SnowcapOvenContainer>
{
	private static final ResourceLocation GUI_TEXTURE = BlueSkies.locate("textures/gui/snowcap_oven.png");

	public SnowcapOvenScreen(SnowcapOvenContainer container, PlayerInventory playerInv, ITextComponent title)
	{
		super(container, new SnowcapOvenRecipeGui(), playerInv, title, GUI_TEXTURE);
	}

	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y)
	{
		this.field_230706_i_.func_110434_K().func_110577_a(GUI_TEXTURE);
		int i = this.field_147003_i;
		int j = this.field_147009_r;
		this.func_238474_b_(matrixStack, i, j, 0, 0, this.field_146999_f, this.field_147000_g);

		// The first bar is drawn only while this container check holds, and it grows upward from
		// the bottom.
		if (((SnowcapOvenContainer) this.field_147002_h).func_217061_l())
		{
			int k = ((SnowcapOvenContainer) this.field_147002_h).func_217059_k();
			// k + 1 rows are copied, ending at j + 48; e.g. k = 12 draws all 13 rows starting at j
			// + 36, and k = 0 draws one row.
			this.func_238474_b_(matrixStack, i + 56, j + 36 + 12 - k, 176, 12 - k, 14, k + 1);
		}

		int l = ((SnowcapOvenContainer) this.field_147002_h).func_217060_j();
		// The second bar grows rightward and is always at least 1 pixel wide, e.g. l = 0 gives
		// width 1.
		this.func_238474_b_(matrixStack, i + 79, j + 20, 176, 14, l + 1, 16);
	}
}
