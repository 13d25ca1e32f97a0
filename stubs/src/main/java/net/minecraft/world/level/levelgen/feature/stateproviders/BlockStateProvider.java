// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.state.BlockState;

// Gives the one state it was made with.
public class BlockStateProvider
{
	protected final BlockState state;

	protected BlockStateProvider(BlockState state)
	{
		this.state = state;
	}

	public static BlockStateProvider m_191384_(BlockState state)
	{
		return new BlockStateProvider(state);
	}
}
