/*
 * Shows one numbered lore entry. After the base screen draws, it writes the entry's title and its
 * wrapped body text, both looked up from translation keys built on the entry number. Its bookmark
 * button swaps this screen for a new table-of-contents screen for the same player.
 */
package com.zalrovia.blue_skies.client.gui.blue_lore;

import com.zalrovia.blue_skies.client.gui.blue_lore.buttons.BookmarkButton;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * One entry of the book: its title and its text, wrapped to the left page, with a bookmark back
 * to the table of contents.
 */
@SideOnly(Side.CLIENT)
public class GuiLoreEntry extends GuiLore
{
	/**
	 * Button id that func_146284_a checks. Any other button id that reaches that method is
	 * ignored.
	 */
	private static final int CONTENTS = 0;
	private final int entry;

	public GuiLoreEntry(EntityPlayer player, int entry)
	{
		super(player);
		this.entry = entry;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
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
		// Keys follow the pattern gui.blue_lore.entry.<n>.title, so entry 3 reads
		// gui.blue_lore.entry.3.title; a number with no translation shows the raw key.
		this.field_146289_q.func_78276_b(I18n.func_135052_a("gui.blue_lore.entry." + this.entry + ".title"), this.bookLeft + 20, this.bookTop + 16, 0x3F3F3F);
		// The text starts 20 px in and wraps at BOOK_WIDTH / 2 - 30, so each line stops 10 px
		// short of the book's middle.
		this.field_146289_q.func_78279_b(I18n.func_135052_a("gui.blue_lore.entry." + this.entry + ".text"), this.bookLeft + 20, this.bookTop + 30, BOOK_WIDTH / 2 - 30, 0x3F3F3F);
	}
}
