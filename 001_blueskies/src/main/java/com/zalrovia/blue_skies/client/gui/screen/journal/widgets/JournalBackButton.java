/*
 * Draws the journal's back button, a fixed 23 by 12 region of the shared BlueJournalScreen.WIDGETS
 * sheet, and plays its own click sound. Narration comes from JournalButton, and the press callback
 * is passed straight through.
 */
package com.zalrovia.blue_skies.client.gui.screen.journal.widgets;

import com.zalrovia.blue_skies.assets.BlueSkiesAssets;
import com.zalrovia.blue_skies.client.gui.screen.journal.BlueJournalScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.SoundEvents;

public class JournalBackButton extends JournalButton
{

	public JournalBackButton(int xIn, int yIn, IPressable onPress)
	{
		super(xIn, yIn, 23, 12, BlueSkiesAssets.JOURNAL_LANG.getTranslation("blue_skies.blue_journal.back"), onPress);
	}

	@Override
	public void func_230431_b_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
		if (this.field_230694_p_)
		{
			Minecraft.func_71410_x().func_110434_K().func_110577_a(BlueJournalScreen.WIDGETS);
			// The sprite sits at the sheet's left edge. When func_230449_g_() is true, the frame
			// 12 pixels lower is drawn, so both 23x12 frames must stay stacked at v 0 and v 12.
			this.func_238474_b_(matrix, this.field_230690_l_, this.field_230691_m_, 0, this.func_230449_g_() ? 12 : 0, 23, 12);
		}
	}

	@Override
	public void func_230988_a_(SoundHandler soundHandlerIn)
	{
		// Replaces the default press sound with this sound event at pitch 1.0.
		soundHandlerIn.func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_219617_ah, 1.0F));
	}
}
