/*
 * Extends the shared sky chunk generator only by answering which stone, dirt and grass states it
 * uses, each taken from a turquoise block; the rest of the work comes from the parent.
 */
package com.zalrovia.blue_skies.world.everbright;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.gen.ChunkGeneratorSky;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;

/**
 * The Everbright's land: turquoise stone and dirt under turquoise grass.
 */
public class ChunkGeneratorEverbright extends ChunkGeneratorSky
{
	public ChunkGeneratorEverbright(World world, long seed)
	{
		// The world and seed go straight to the parent unchanged.
		super(world, seed);
	}

	@Override
	protected IBlockState getStone()
	{
		return BlocksSkies.turquoise_stone.func_176223_P();
	}

	@Override
	protected IBlockState getDirt()
	{
		return BlocksSkies.turquoise_dirt.func_176223_P();
	}

	@Override
	protected IBlockState getGrass()
	{
		return BlocksSkies.turquoise_grass.func_176223_P();
	}
}
