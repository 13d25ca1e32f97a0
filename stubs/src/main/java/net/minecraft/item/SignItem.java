// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import net.minecraft.block.Block;

public class SignItem extends WallOrFloorItem
{
	public SignItem(Item.Properties properties, Block floorBlock, Block wallBlock)
	{
		super(floorBlock, wallBlock, properties);
	}
}
