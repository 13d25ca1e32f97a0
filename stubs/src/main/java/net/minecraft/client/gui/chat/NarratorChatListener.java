// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.chat;

import java.util.UUID;

import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;

/**
 * Unlike Minecraft's, hands no text to the narrator.
 */
public class NarratorChatListener
{
	public static final NarratorChatListener field_193643_a = new NarratorChatListener();

	public void func_192576_a(ChatType chatTypeIn, ITextComponent message, UUID sender)
	{
	}

	public void func_216864_a(String message)
	{
	}

	public void func_193642_b()
	{
	}
}
