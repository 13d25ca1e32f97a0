// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.blockstateprovider;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class SimpleBlockStateProvider extends BlockStateProvider
{
	private final BlockState state;

	public SimpleBlockStateProvider(BlockState state)
	{
		this.state = state;
	}

	@Override
	public BlockState func_225574_a_(Random rand, BlockPos pos)
	{
		return this.state;
	}
}
