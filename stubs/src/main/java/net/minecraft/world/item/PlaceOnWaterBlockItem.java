// Stand-in for Minecraft 1.17+ (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class PlaceOnWaterBlockItem extends BlockItem
{
	public PlaceOnWaterBlockItem(Block block, Item.Properties properties)
	{
		super(block, properties);
	}
}
