/*
 * Plants a patch of one tall-grass state. It first sinks the start position through air and leaves
 * to the first other block, then makes 128 random tries around that block. Each try places the
 * state only in an empty spot whose block below has material Material.field_151577_b.
 */
package com.zalrovia.blue_skies.world.gen;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenSkyTallGrass extends WorldGenerator
{
	private final IBlockState tallGrassState;

	public WorldGenSkyTallGrass(IBlockState state)
	{
		this.tallGrassState = state;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		IBlockState iblockstate;

		// The y > 0 bound stops the descent at y 0 even if the whole column is air or leaves, so
		// the scatter then centres on the bottom layer.
		for (iblockstate = worldIn.func_180495_p(position); (iblockstate.func_177230_c().isAir(iblockstate, worldIn, position) || iblockstate.func_177230_c().isLeaves(iblockstate, worldIn, position)) && position.func_177956_o() > 0; iblockstate = worldIn.func_180495_p(position))
			position = position.func_177977_b();

		for (int i = 0; i < 128; ++i)
		{
			// The offsets span -7..7 on x and z and -3..3 on y, e.g. 6 - 1 = +5, with small
			// offsets most likely.
			BlockPos blockpos = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));

			if (worldIn.func_175623_d(blockpos) && worldIn.func_180495_p(blockpos.func_177977_b()).func_185904_a() == Material.field_151577_b)
				worldIn.func_180501_a(blockpos, tallGrassState, 2);
		}

		// Returns true even when none of the 128 tries placed grass.
		return true;
	}
}
