// Stand-in for Minecraft 1.17+ (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item
{
	private final Block block;

	public BlockItem(Block block, Item.Properties properties)
	{
		super(properties);
		this.block = block;
	}

	public Block getBlock()
	{
		return this.block;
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
