/*
 * Builds one spike of moonstone_spike_block over the first matching sand level above the given
 * position. func_180709_b scans for a crystal_sand level, then writes a centre column, four
 * shorter side columns and a 3×3×3 footing. Every write goes through setBlock with the shared
 * SPIKE state.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.decoration.misc;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenMoonstoneSpike extends WorldGenerator
{

	private static final IBlockState SPIKE = BlocksSkies.moonstone_spike_block.func_176223_P();

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
	     // The centre column spans base to base + spikeHeight inclusive, so with spikeHeight at 7
	     // to 10 it is 8 to 11 blocks tall.
	     int spikeHeight = rand.nextInt(4) + 7;

	     int base = 60;

	     while (base < 86)
	     {
	     	// Only the first level from 60 to 85 that matches is used. If none matches, nothing is
	     	// written and the method still returns true.
	     	if (worldIn.func_180495_p(position.func_177981_b(base - 1)).func_177230_c() == BlocksSkies.crystal_sand && worldIn.func_180495_p(position.func_177981_b(base)).func_177230_c() == Blocks.field_150350_a)
	     	{
	     		for (int y = base; y <= spikeHeight + base; ++y)
	     			setBlock(worldIn, position.func_177981_b(y));

	     		// The bound is recomputed on every loop test, so nextInt(5) is drawn again each
	     		// pass. The column stops the first time y exceeds a bound between 3 and 7 below
	     		// the centre top.
	     		for (int y = base; y <= spikeHeight + base - rand.nextInt(5) - 3; ++y)
	     			setBlock(worldIn, position.func_177982_a(1, y, 0));

	     		for (int y = base; y <= spikeHeight + base - rand.nextInt(5) - 3; ++y)
	     			setBlock(worldIn, position.func_177982_a(-1, y, 0));

	     		for (int y = base; y <= spikeHeight + base - rand.nextInt(5) - 3; ++y)
	     			setBlock(worldIn, position.func_177982_a(0, y, 1));

	     		for (int y = base; y <= spikeHeight + base - rand.nextInt(5) - 3; ++y)
	     			setBlock(worldIn, position.func_177982_a(0, y, -1));

	     		// The footing covers offsets -1 to 1 in x and z over base - 2 to base, replacing
	     		// the crystal_sand found at base - 1.
	     		for (int x = -1; x <= 1; ++x)
	     			for (int z = -1; z <= 1; ++z)
	     				for (int y = -2; y <= 0; ++y)
	     					setBlock(worldIn, position.func_177982_a(x, base + y, z));

	     		break;
	     	}
	     	else
	     		base++;

	     }

		return true;
	}

	private void setBlock(World worldIn, BlockPos pos)
	{
		worldIn.func_175656_a(pos, SPIKE);
	}

}
