/*
 * A lore-book button, 45 by 16, that picks its region of GuiLore.BOOK from its button id and moves
 * down one row while the mouse is over it or while forced is set. When hovered, it also places its
 * text centred above the cursor. The forced flag changes only through setForced, so the lower row
 * stays selected until a caller clears it.
 */
package com.zalrovia.blue_skies.client.gui.blue_lore.buttons;

import com.zalrovia.blue_skies.client.gui.blue_lore.GuiLore;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class BookmarkButton extends GuiButton
{
	/**
	 * While true, the lower texture row is chosen even without hover.
	 */
	private boolean forced = false;

	public BookmarkButton(int buttonId, int x, int y, String text)
	{
		super(buttonId, x, y, 45, 16, text);
	}

	public void setForced(boolean forceOut)
	{
		this.forced = forceOut;
	}

	public boolean getForced()
	{
		return this.forced;
	}

	@Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
    {
        if (this.field_146125_m)
        {
            boolean hovered = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            mc.func_110434_K().func_110577_a(GuiLore.BOOK);
            // Each id picks its own 45-pixel column: id 100 gives 64, id 101 gives 109 and id 102
            // gives 154, while ids below 100 land left of 64.
            int x = 64 + (field_146127_k - 100) * 45;
            int y = 224;

            if (hovered || forced)
            {
            	y += 16;
            }

            this.func_73729_b(this.field_146128_h, this.field_146129_i, x, y, 45, 16);

            if (hovered)
            {
                // The text is centred on mouseX using its width from mc.field_71466_p, and placed
                // 9 pixels above mouseY.
                this.func_73731_b(mc.field_71466_p, this.field_146126_j, mouseX - mc.field_71466_p.func_78256_a(this.field_146126_j) / 2, mouseY - 9,  0xDCD7D7);
            }
        }
    }
}
