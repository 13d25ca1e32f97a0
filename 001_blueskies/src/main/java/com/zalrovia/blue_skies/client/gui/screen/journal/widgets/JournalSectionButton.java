/*
 * Draws a journal section tab from the section's own 64 by 64 texture and defines how tabs sort. A
 * tab marked forced stays in its highlighted row and refuses focus changes. While field_230692_n_
 * is set, a label strip from the widget sheet follows the mouse and shows the translated section
 * name. compareTo sorts by the section's display key, with a special case for the search section.
 */
package com.zalrovia.blue_skies.client.gui.screen.journal.widgets;

import com.zalrovia.blue_skies.assets.BlueSkiesAssets;
import com.zalrovia.blue_skies.client.gui.screen.journal.BlueJournalScreen;
import com.zalrovia.blue_skies.data.objects.journal.JournalSection;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.SoundEvents;

public class JournalSectionButton extends JournalButton implements Comparable<JournalSectionButton>
{
	public final JournalSection section;
	/**
	 * Set from outside the class. While it is true, the tab draws its highlighted sprite and
	 * func_231049_c__ always returns false.
	 */
	public boolean forced = false;

	public JournalSectionButton(int xIn, int yIn, JournalSection section, IPressable onPress)
	{
		super(xIn, yIn, 48, 16, BlueSkiesAssets.JOURNAL_LANG.getTranslation(section.displayText), onPress);
		this.section = section;
	}

	@Override
	public void func_230431_b_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
		if (this.field_230694_p_)
		{
			Minecraft mc = Minecraft.func_71410_x();

			mc.func_110434_K().func_110577_a(section.texture);

			int x = 0, y = 0, buttonWidth = 48;

			if (this.func_230449_g_() || forced)
				y += 16;

			// Uses the blit overload that takes texture dimensions, because the section texture is
			// 64x64 rather than the sheet size the shorter call assumes.
			func_238463_a_(matrix, this.field_230690_l_, this.field_230691_m_, x, y, buttonWidth, 16, 64, 64);

			if (this.field_230692_n_)
			{
				mc.func_110434_K().func_110577_a(BlueJournalScreen.WIDGETS);

				int startX = 56, height = 18;
				// The label box is placed relative to the mouse, 10 pixels left and 14 up. The
				// text goes 5 left and 9 up, which puts it inside the box.
				int x1 = mouseX - 10, y1 = mouseY - 14;

				this.func_238474_b_(matrix, x1 - 2, y1, 0, startX, 3, height);
				int i;
				// Same three-piece strip as the entry row highlight, but only 8 pixels wider than
				// the text.
				for (i = 0; i < mc.field_71466_p.func_238414_a_(this.func_230458_i_()) + 8; i += 2)
				{
					this.func_238474_b_(matrix, x1 + i, y1, 4, startX, 2, height);
				}
				this.func_238474_b_(matrix, x1 + i, y1, 7, startX, 3, height);

				mc.field_71466_p.func_243248_b(matrix, this.func_230458_i_(), mouseX - 5, mouseY - 9, 0);
			}
		}
	}

	@Override
	public boolean func_231049_c__(boolean p_231049_1_)
	{
		if (this.forced)
			return false;
		else
			return super.func_231049_c__(p_231049_1_);
	}

	@Override
	public int compareTo(JournalSectionButton o)
	{
		// A search section tab sorts before every other tab; two tabs of the same kind sort by
		// display text.
		boolean thisSearch = this.section instanceof JournalSection.Search, otherSearch = o.section instanceof JournalSection.Search;
		if (thisSearch != otherSearch)
			return thisSearch ? -1 : 1;
		else
			return this.section.displayText.compareTo(o.section.displayText);
	}

	@Override
	public void func_230988_a_(SoundHandler soundHandlerIn)
	{
		soundHandlerIn.func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_219617_ah, 1.0F));
	}
}
