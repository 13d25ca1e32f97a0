// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import net.minecraft.block.Block;

public class WallOrFloorItem extends BlockItem
{
	protected final Block field_195947_b;

	public WallOrFloorItem(Block floorBlock, Block wallBlock, Item.Properties properties)
	{
		super(floorBlock, properties);
		this.field_195947_b = wallBlock;
		// The item of both blocks: the wall block maps to it as well.
		field_179220_a.put(wallBlock, this);
	}
}
