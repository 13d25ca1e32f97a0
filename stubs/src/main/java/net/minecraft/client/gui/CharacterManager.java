// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

import net.minecraft.util.text.ITextProperties;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;

/**
 * Measures and splits text by its font's widths.
 */
public class CharacterManager
{
	private final ToIntFunction<String> widthOf;

	public CharacterManager(ToIntFunction<String> widthOf)
	{
		this.widthOf = widthOf;
	}

	/**
	 * The text split at its line breaks, each line wrapped at the width: a line breaks after the
	 * last space that still fits, or where the width runs out if no space does.
	 */
	public List<ITextProperties> func_238362_b_(ITextProperties text, int maxWidth, Style style)
	{
		List<ITextProperties> lines = new ArrayList<>();
		for (String line : text.getString().split("\n", -1))
		{
			while (this.widthOf.applyAsInt(line) > maxWidth)
			{
				int fits = 1;
				while (fits < line.length() && this.widthOf.applyAsInt(line.substring(0, fits + 1)) <= maxWidth)
					fits++;
				int space = line.lastIndexOf(' ', fits);
				int end = space > 0 ? space : fits;
				lines.add(new StringTextComponent(line.substring(0, end)));
				line = line.substring(space > 0 ? space + 1 : end);
			}
			lines.add(new StringTextComponent(line));
		}
		return lines;
	}
}
