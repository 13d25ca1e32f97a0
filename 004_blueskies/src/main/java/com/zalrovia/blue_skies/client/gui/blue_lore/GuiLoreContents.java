package com.zalrovia.blue_skies.client.gui.blue_lore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.zalrovia.blue_skies.capability.player.SkiesPlayer;
import com.zalrovia.blue_skies.client.gui.blue_lore.buttons.EntryButton;
import com.zalrovia.blue_skies.client.gui.blue_lore.buttons.PageButton;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The table of contents: the entries of the book, sorted, ten to a page on each half of the
 * open book, with arrows to turn the pages. An entry opens its own page.
 */
@SideOnly(Side.CLIENT)
public class GuiLoreContents extends GuiLore
{
	private static final int PER_PAGE = 20;
	private static final int BACK = -1, FORWARD = -2;
	private static final List<EntryButton> ENTRIES = new ArrayList<>();
	private int page;

	static
	{
		// The entries are numbered from 0 for as long as the language has a title for them.
		for (int i = 0; I18n.func_188566_a("gui.blue_lore.entry." + i + ".title"); ++i)
			ENTRIES.add(new EntryButton(String.valueOf(i), I18n.func_135052_a("gui.blue_lore.entry." + i + ".title"), null));
		Collections.sort(ENTRIES);
	}

	/**
	 * Opens at the page the player was last on, kept as the lore index.
	 */
	public GuiLoreContents(EntityPlayer player)
	{
		super(player);
		this.page = SkiesPlayer.get(player).getLoreIndex();
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		this.func_189646_b(new PageButton(BACK, this.bookLeft + 20, this.bookTop + BOOK_HEIGHT - 20, false, ""));
		this.func_189646_b(new PageButton(FORWARD, this.bookLeft + BOOK_WIDTH - 40, this.bookTop + BOOK_HEIGHT - 20, true, ""));
		for (int i = 0; i < PER_PAGE && this.page * PER_PAGE + i < ENTRIES.size(); ++i)
		{
			EntryButton entry = ENTRIES.get(this.page * PER_PAGE + i);
			entry.field_146128_h = this.bookLeft + (i < PER_PAGE / 2 ? 30 : BOOK_WIDTH / 2 + 20);
			entry.field_146129_i = this.bookTop + 20 + (i % (PER_PAGE / 2)) * 14;
			this.func_189646_b(entry);
		}
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		if (button.field_146127_k == BACK && this.page > 0)
		{
			SkiesPlayer.get(this.player).setLoreIndex(--this.page);
			this.func_146280_a(this.field_146297_k, this.field_146294_l, this.field_146295_m);
		}
		else if (button.field_146127_k == FORWARD && (this.page + 1) * PER_PAGE < ENTRIES.size())
		{
			SkiesPlayer.get(this.player).setLoreIndex(++this.page);
			this.func_146280_a(this.field_146297_k, this.field_146294_l, this.field_146295_m);
		}
		else if (button instanceof EntryButton)
		{
			int entry = Integer.parseInt(((EntryButton) button).getEntry());
			SkiesPlayer.get(this.player).setLoreEntry(entry);
			this.field_146297_k.func_147108_a(new GuiLoreEntry(this.player, entry));
		}
	}
}
