// Stand-in for Minecraft 1.17+ (Forge and NeoForge): only what blue_skies calls, plain bodies.
// It extends 1.16's BlockItem so that the mod's 1.16 item registry can hold it, and takes a
// block of either era.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends net.minecraft.item.BlockItem
{
	public BlockItem(net.minecraft.block.Block block, Item.Properties properties)
	{
		super(block, properties);
	}

	public Block getBlock()
	{
		return (Block) this.func_179223_d();
	}

	protected boolean m_6652_()
	{
		return true;
	}

	protected boolean m_7429_(BlockPlaceContext context, BlockState state)
	{
		return false;
	}
}
