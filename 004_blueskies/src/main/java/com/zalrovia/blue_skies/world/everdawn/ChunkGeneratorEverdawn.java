/*
 * Gives ChunkGeneratorSky the lunar stone, lunar dirt and lunar grass states it builds terrain
 * from. The constructor passes the world and the seed through unchanged.
 */
package com.zalrovia.blue_skies.world.everdawn;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.gen.ChunkGeneratorSky;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;

/**
 * The Everdawn's land: lunar stone and dirt under lunar grass.
 */
public class ChunkGeneratorEverdawn extends ChunkGeneratorSky
{
	public ChunkGeneratorEverdawn(World world, long seed)
	{
		super(world, seed);
	}

	@Override
	protected IBlockState getStone()
	{
		return BlocksSkies.lunar_stone.func_176223_P();
	}

	@Override
	protected IBlockState getDirt()
	{
		return BlocksSkies.lunar_dirt.func_176223_P();
	}

	@Override
	protected IBlockState getGrass()
	{
		return BlocksSkies.lunar_grass.func_176223_P();
	}
}
