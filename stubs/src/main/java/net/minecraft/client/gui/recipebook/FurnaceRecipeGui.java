// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.recipebook;

import java.util.Set;

import net.minecraft.item.Item;

public class FurnaceRecipeGui extends AbstractRecipeBookGui
{
	@Override
	protected Set<Item> func_212958_h()
	{
		return Set.of();
	}
}
