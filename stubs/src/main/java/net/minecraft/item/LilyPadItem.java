// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import net.minecraft.block.Block;

public class LilyPadItem extends BlockItem
{
	public LilyPadItem(Block block, Item.Properties properties)
	{
		super(block, properties);
	}
}
