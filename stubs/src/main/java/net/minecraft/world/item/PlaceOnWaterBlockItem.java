// Stand-in for Minecraft 1.17+: only what blue_skies calls, plain bodies. It is the 1.16
// LilyPadItem under its later name, placed on water by the same use.
package net.minecraft.world.item;

public class PlaceOnWaterBlockItem extends net.minecraft.item.LilyPadItem
{
	public PlaceOnWaterBlockItem(net.minecraft.block.Block block, Item.Properties properties)
	{
		super(block, properties);
	}
}
