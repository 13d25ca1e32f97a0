/*
 * Draws the book's cover. After the base screen draws, it centres the translated title over the
 * left half of the book. Its bookmark button replaces this screen with a new table-of-contents
 * screen for the same player.
 */
package com.zalrovia.blue_skies.client.gui.blue_lore;

import com.zalrovia.blue_skies.client.gui.blue_lore.buttons.BookmarkButton;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The cover of the blue lore book: its title, and a bookmark that opens the table of contents.
 */
@SideOnly(Side.CLIENT)
public class GuiLoreMain extends GuiLore
{
	private static final int CONTENTS = 0;

	public GuiLoreMain(EntityPlayer player)
	{
		super(player);
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// The position is read from bookLeft and bookTop at this moment, so it follows whatever
		// the base call left in them.
		this.func_189646_b(new BookmarkButton(CONTENTS, this.bookLeft + BOOK_WIDTH - 8, this.bookTop + 16, "gui.blue_lore.contents"));
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		if (button.field_146127_k == CONTENTS)
		{
			this.field_146297_k.func_147108_a(new GuiLoreContents(this.player));
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		String title = I18n.func_135052_a("gui.blue_lore.title");
		// Centres the title on a quarter of the book width: with a BOOK_WIDTH of 280 and a 60 px
		// title, x = bookLeft + 70 - 30 = bookLeft + 40.
		this.field_146289_q.func_78276_b(title, this.bookLeft + BOOK_WIDTH / 4 - this.field_146289_q.func_78256_a(title) / 2, this.bookTop + 20, 0x3F3F3F);
	}
}
