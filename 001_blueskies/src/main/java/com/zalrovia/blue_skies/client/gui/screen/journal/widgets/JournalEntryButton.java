/*
 * Shows one journal entry as a 130 by 18 clickable row with the entry's icon and translated title,
 * and defines how these rows sort. Rendering binds the widget sheet, draws a stretched highlight
 * behind the row when hovered, then draws the icon and the title. The title is cut to fit unless
 * the row is hovered. compareTo puts higher priority first and then sorts by label, so sorting a
 * list of these buttons gives their display order.
 */
package com.zalrovia.blue_skies.client.gui.screen.journal.widgets;

import com.zalrovia.blue_skies.assets.BlueSkiesAssets;
import com.zalrovia.blue_skies.client.gui.screen.journal.BlueJournalScreen;
import com.zalrovia.blue_skies.data.objects.journal.JournalEntry;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class JournalEntryButton extends JournalButton implements Comparable<JournalEntryButton>
{
	/**
	 * The entry this row stands for. Its title is translated once in the constructor, while its
	 * icon and priority are read on every render and every sort.
	 */
	public final JournalEntry entry;

	public JournalEntryButton(int xIn, int yIn, JournalEntry entry, IPressable onPress)
	{
		super(xIn, yIn, 130, 18, BlueSkiesAssets.JOURNAL_LANG.getTranslation(entry.title), onPress);
		this.entry = entry;
	}

	@Override
	public void func_230431_b_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
		if (this.field_230694_p_)
		{
			Minecraft mc = Minecraft.func_71410_x();

			mc.func_110434_K().func_110577_a(BlueJournalScreen.WIDGETS);

			// Pixel budget for the trimmed title. A 140 pixel title is cut to about 105 pixels and
			// gets "...". A 100 pixel title is shown whole, with no ellipsis.
			int textLength = 105;
			// Full title while hovered, otherwise trimmed with an ellipsis
			ITextComponent display = this.func_230449_g_() ? this.func_230458_i_() : new StringTextComponent(mc.field_71466_p.func_238412_a_(this.func_230458_i_().getString(), textLength) + (mc.field_71466_p.func_78256_a(this.func_230458_i_().getString()) > textLength ? "..." : ""));

			if (this.func_230449_g_())
			{
				// The highlight strip comes from row v 56 in three pieces: a 3 pixel left cap from
				// u 0, a 2 pixel middle slice from u 4 that repeats, and a 3 pixel right cap from
				// u 7.
				int startX = 56, height = 18;

				this.func_238474_b_(matrix, this.field_230690_l_ - 2, this.field_230691_m_, 0, startX, 3, height);
				int i;
				// Repeats the middle slice every 2 pixels until it covers the text width plus 20.
				// For a 60 pixel title the loop ends at i = 80, and the right cap is drawn there.
				for (i = 0; i < mc.field_71466_p.func_238414_a_(display) + 20; i += 2)
				{
					this.func_238474_b_(matrix, this.field_230690_l_ + i, this.field_230691_m_, 4, startX, 2, height);
				}
				this.func_238474_b_(matrix, this.field_230690_l_ + i, this.field_230691_m_, 7, startX, 3, height);
			}

			entry.icon.render(matrix, mc, this.field_230690_l_ + 1, this.field_230691_m_ + 1, partialTicks);

			// Moves the text 300 units forward in depth so it draws over the icon and highlight
			// rendered just before it.
			RenderSystem.pushMatrix();
			RenderSystem.translated(0, 0, 300);
			mc.field_71466_p.func_243248_b(matrix, display, this.field_230690_l_ + 19, this.field_230691_m_ + 5, 0);
			RenderSystem.popMatrix();
		}
	}

	@Override
	public int compareTo(JournalEntryButton o)
	{
		// When priorities are equal, the label strings are compared, so ties sort alphabetically.
		if (this.entry.priority == o.entry.priority)
			return this.func_230458_i_().getString().compareTo(o.func_230458_i_().getString());
		else
			return Integer.compare(o.entry.priority, this.entry.priority);
	}

	@Override
	public void func_230988_a_(SoundHandler soundHandlerIn)
	{
		soundHandlerIn.func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_219617_ah, 1.0F));
	}

}
