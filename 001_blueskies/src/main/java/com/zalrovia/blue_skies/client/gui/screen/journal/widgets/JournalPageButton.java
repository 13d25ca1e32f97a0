/*
 * Draws a page-turn arrow, a 32 by 16 button from the shared widget sheet, and plays its own click
 * sound. The direction is fixed at construction and only selects which sprite column is drawn.
 * What a press actually does is left to the callback passed in.
 */
package com.zalrovia.blue_skies.client.gui.screen.journal.widgets;

import com.zalrovia.blue_skies.assets.BlueSkiesAssets;
import com.zalrovia.blue_skies.client.gui.screen.journal.BlueJournalScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.SoundEvents;

public class JournalPageButton extends JournalButton
{
	private final boolean isForward;

	public JournalPageButton(int xIn, int yIn, boolean isForwardIn, IPressable onPress)
	{
		super(xIn, yIn, 32, 16, BlueSkiesAssets.JOURNAL_LANG.getTranslation("blue_skies.blue_journal.turn_page"), onPress);
		this.isForward = isForwardIn;
	}

	@Override
	public void func_230431_b_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
		if (this.field_230694_p_)
		{
			Minecraft.func_71410_x().func_110434_K().func_110577_a(BlueJournalScreen.WIDGETS);

			// Forward arrows come from u 0 and backward arrows from u 32. The row is v 24
			// normally, or v 40 when func_230449_g_() is true, so a hovered back arrow is drawn
			// from u 32, v 40.
			int x = 0, y = 24;

			if (this.func_230449_g_())
				y += 16;

			if (!this.isForward)
				x += 32;

			this.func_238474_b_(matrix, this.field_230690_l_, this.field_230691_m_, x, y, 32, 16);
		}
	}

	@Override
	public void func_230988_a_(SoundHandler soundHandlerIn)
	{
		// Same press sound as the other journal buttons.
		soundHandlerIn.func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_219617_ah, 1.0F));
	}
}
