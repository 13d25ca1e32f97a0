/*
 * A 32 by 16 page-turn button for the lore book whose region of GuiLore.BOOK comes from two
 * inputs: isForward picks the column and hover picks the row. Forward buttons use x 0 and backward
 * ones use x 32. Both use y 224, or 240 while hovered. The direction is fixed when the button is
 * built.
 */
package com.zalrovia.blue_skies.client.gui.blue_lore.buttons;

import com.zalrovia.blue_skies.client.gui.blue_lore.GuiLore;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class PageButton extends GuiButton
{
	private final boolean isForward;

	public PageButton(int buttonId, int x, int y, boolean isForwardIn, String text)
	{
		super(buttonId, x, y, 32, 16, text);
		this.isForward = isForwardIn;
	}

	@Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
    {
        if (this.field_146125_m)
        {
            boolean hovered = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            mc.func_110434_K().func_110577_a(GuiLore.BOOK);
            int x = 0;
            int y = 224;

            if (hovered)
            {
            	y += 16;
            }

            // Backward buttons take the region just right of the forward one.
            if (!this.isForward)
            {
            	x += 32;
            }

            this.func_73729_b(this.field_146128_h, this.field_146129_i, x, y, 32, 16);
        }
    }
}
