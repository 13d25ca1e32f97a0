// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.util.text.ITextProperties;
import net.minecraft.util.text.Style;

public class CharacterManager
{
	public List<ITextProperties> func_238362_b_(ITextProperties text, int maxWidth, Style style)
	{
		return List.of(text);
	}
}
