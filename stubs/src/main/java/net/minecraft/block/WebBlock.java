// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

// The game's cobweb, one block under both eras' names (the later Blocks.COBWEB).
public class WebBlock extends net.minecraft.world.level.block.WebBlock
{
	public WebBlock(BlockBehaviour.Properties properties)
	{
		super(properties);
	}
}
