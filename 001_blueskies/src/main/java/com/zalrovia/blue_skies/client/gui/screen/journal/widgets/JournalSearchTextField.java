/*
 * Wraps the standard text field with a journal-styled frame drawn behind it. When func_146176_q()
 * is true, a 137 by 18 backdrop from row v 80 of the widget sheet is drawn 5 pixels up and to the
 * left of the field. The normal text-field rendering then runs on top.
 */
package com.zalrovia.blue_skies.client.gui.screen.journal.widgets;

import com.zalrovia.blue_skies.client.gui.screen.journal.BlueJournalScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.util.text.ITextComponent;

public class JournalSearchTextField extends TextFieldWidget
{

	public JournalSearchTextField(FontRenderer pFont, int pX, int pY, int pWidth, int pHeight, ITextComponent pMessage)
	{
		super(pFont, pX, pY, pWidth, pHeight, pMessage);
	}

	@Override
	public void func_230431_b_(MatrixStack matrix, int pMouseX, int pMouseY, float pPartialTicks)
	{
		if (this.func_146176_q())
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(BlueJournalScreen.WIDGETS);
			this.func_238474_b_(matrix, this.field_230690_l_ - 5, this.field_230691_m_ - 5, 0, 80, 137, 18);
		}

		// Runs whether or not the frame was drawn. The frame must be drawn first so the field's
		// own text and cursor appear over it.
		super.func_230431_b_(matrix, pMouseX, pMouseY, pPartialTicks);
	}
}
