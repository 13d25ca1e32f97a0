/*
 * Base for all journal buttons; it changes only how narration fires. Once all three conditions
 * below hold, the label is spoken through the chat narrator and the stored narration time is
 * pushed to Long.MAX_VALUE, so it is not spoken again until that field is reset.
 */
package com.zalrovia.blue_skies.client.gui.screen.journal.widgets;

import net.minecraft.client.gui.chat.NarratorChatListener;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.Util;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class JournalButton extends Button
{

	public JournalButton(int xIn, int yIn, int widthIn, int heightIn, ITextComponent msg, IPressable onPress)
	{
		super(xIn, yIn, widthIn, heightIn, msg, onPress);
	}

	@Override
	protected void func_230997_f_()
	{
		// Narration needs field_230693_o_ to be set, func_230449_g_() to be true and the current
		// time to be past field_230696_r_.
		if (this.field_230693_o_ && this.func_230449_g_() && Util.func_211177_b() > this.field_230696_r_)
		{
			String s = this.func_230442_c_().getString();
			// An empty label speaks nothing and leaves the stored time unchanged, so the check
			// runs again on the next call.
			if (!s.isEmpty())
			{
				NarratorChatListener.field_193643_a.func_192576_a(ChatType.CHAT, new StringTextComponent(s), Util.field_240973_b_);
				this.field_230696_r_ = Long.MAX_VALUE;
			}
		}
	}

}
