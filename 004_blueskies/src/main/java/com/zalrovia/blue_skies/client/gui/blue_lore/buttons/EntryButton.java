/*
 * A lore-book list entry that carries an entry key and an Item, and orders itself by its display
 * text so lists of entries can be sorted. Each instance takes the next value of a shared static
 * counter as its button id and starts at 0,0 until setPos places it. On render, the text is passed
 * through I18n and cut to 90 pixels with an ellipsis. When hovered, the full text is used and a
 * band of GuiLore.BOOK regions is laid behind it: a left cap, a tiled middle and a right cap.
 */
package com.zalrovia.blue_skies.client.gui.blue_lore.buttons;

import com.zalrovia.blue_skies.client.gui.blue_lore.GuiLore;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class EntryButton extends GuiButton implements Comparable<EntryButton>
{
	private Item displayItem;
	private String entry;
	
	/**
	 * This counter is shared by every instance and never reset, so ids keep rising while the class
	 * stays loaded.
	 */
	private static int id = 0;
	
	public EntryButton(String entry, String displayText, Item item)
	{
		super(id++, 0, 0, 100, 10, displayText);
		this.displayItem = item;
		this.entry = entry;
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
    {
        if (this.field_146125_m)
        {
            boolean flag = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            mc.func_110434_K().func_110577_a(GuiLore.BOOK);
            // The translated result overwrites field_146126_j, so each later render translates the
            // already translated text, and compareTo sees the translated form.
            field_146126_j = I18n.func_135052_a(field_146126_j);

			// The ellipsis is added only when the full text is at least 90 pixels wide; text
			// narrower than that is shown whole.
			String display = flag ? field_146126_j : mc.field_71466_p.func_78269_a(field_146126_j, 90) + (mc.field_71466_p.func_78256_a(field_146126_j) >= 90 ? "..." : "");
			
			if (flag)
			{
				this.func_73729_b(field_146128_h - 20, field_146129_i - 4, 0, 182, 3, 18);
				
				int i = 0;
				
				// The 2-pixel middle strip covers the text width plus 20. For text 31 pixels wide,
				// the loop ends with i at 52, and the right cap is placed at that offset.
				for (i = 0; i < mc.field_71466_p.func_78256_a(display) + 20; i += 2)
				{
					this.func_73729_b(field_146128_h - 18 + i, field_146129_i - 4, 4, 182, 2, 18);
				}
				
				this.func_73729_b(field_146128_h - 18 + i, field_146129_i - 4, 7, 182, 3, 18);
			}
			
            mc.field_71466_p.func_175065_a(display, field_146128_h + 1, field_146129_i + 1, 0, false);
        }
    }
	
	public Item getDisplayItem()
	{
		return displayItem;
	}
	
	public String getEntry()
	{
		return entry;
	}
	
	public void setPos(int x, int y)
	{
		this.field_146128_h = x;
		this.field_146129_i = y;
	}
	
	@Override
	public int compareTo(EntryButton o)
	{
		// Plain String order is used, so uppercase sorts before lowercase, and the result depends
		// on whether a render has already replaced the text with its translation.
		return field_146126_j.compareTo(o.field_146126_j);
	}
}
