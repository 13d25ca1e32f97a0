// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.blockplacer;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

// Places a two-block plant: both its halves where the spot above is free too (another block alone).
public class DoublePlantBlockPlacer extends BlockPlacer
{
	@Override
	public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random rand)
	{
		if (!(state.func_177230_c() instanceof net.minecraft.block.DoublePlantBlock plant))
			world.func_180501_a(pos, state, 2);
		else if (world.func_175623_d(pos.func_177984_a()))
			plant.func_196390_a(world, pos, 2);
	}
}
