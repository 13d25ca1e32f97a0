/*
 * A 16 by 16 button for reading the current page aloud, plus the static narrate helper that builds
 * the spoken text. Each frame, the button's visibility is recomputed from the narrator option
 * before the normal render runs, so it shows only when narration is not OFF. narrate joins each
 * part's lines with spaces and puts a spoken pause between parts. It then strips formatting codes
 * and hands the text to the chat narrator.
 */
package com.zalrovia.blue_skies.client.gui.screen.journal.widgets;

import com.zalrovia.blue_skies.assets.BlueSkiesAssets;
import com.zalrovia.blue_skies.client.gui.screen.journal.BlueJournalScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.chat.NarratorChatListener;
import net.minecraft.client.settings.NarratorStatus;
import net.minecraft.util.text.ITextProperties;

public class JournalNarratorButton extends JournalButton
{

	public JournalNarratorButton(int xIn, int yIn, IPressable onPress)
	{
		super(xIn, yIn, 16, 16, BlueSkiesAssets.JOURNAL_LANG.getTranslation("blue_skies.blue_journal.read_page"), onPress);
	}

	@Override
	public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
		// Must run before super so that the drawing path already sees this frame's
		// field_230694_p_.
		this.field_230694_p_ = Minecraft.func_71410_x().field_71474_y.field_192571_R != NarratorStatus.OFF;
		super.func_230430_a_(matrix, mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_230431_b_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
		if (this.field_230694_p_)
		{
			Minecraft.func_71410_x().func_110434_K().func_110577_a(BlueJournalScreen.WIDGETS);
			// Sprite row is v 98, or v 114 when func_230449_g_() is true.
			int y = 98;

			if (this.func_230449_g_())
				y += 16;

			this.func_238474_b_(matrix, this.field_230690_l_, this.field_230691_m_, 0, y, 16, 16);
		}
	}

	public static void narrate(List<List<ITextProperties>> parts)
	{
		StringBuilder text = new StringBuilder("");
		for (int i = 0; i < parts.size(); i++)
		{
			List<ITextProperties> part = parts.get(i);

			for (ITextProperties line : part)
				text.append(line.getString() + " ");

			// The pause goes only between parts, never after the last one. Parts ["a","b"] and
			// ["c"] give "a b . . . c ".
			if (i < parts.size() - 1)
				text.append(". . . ");
		}

		// Strip formatting codes before narrating
		while (text.toString().contains("§"))
		{
			StringBuilder active = new StringBuilder(text.toString());
			int index = active.toString().indexOf("§");
			// Deletes the "§" and the one character after it. A "§" at the very end is removed on
			// its own, because delete clamps the end index to the length.
			active.delete(index, index + 2);
			text = active;
		}

		NarratorChatListener.field_193643_a.func_216864_a(text.toString());
	}

}
