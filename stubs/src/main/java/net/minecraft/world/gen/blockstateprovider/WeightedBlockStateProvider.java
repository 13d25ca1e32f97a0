// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.blockstateprovider;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

// Picks one of its states at random, each as often as its weight says.
public class WeightedBlockStateProvider extends BlockStateProvider
{
	private final List<BlockState> states = new ArrayList<>();

	public WeightedBlockStateProvider func_227407_a_(BlockState state, int weight)
	{
		for (int i = 0; i < weight; ++i)
			this.states.add(state);
		return this;
	}

	@Override
	public BlockState func_225574_a_(Random rand, BlockPos pos)
	{
		return this.states.isEmpty() ? null : this.states.get(rand.nextInt(this.states.size()));
	}
}
