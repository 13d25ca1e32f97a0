/*
 * A potted snowcap that, on each server-side call of the overridden method that takes a Random,
 * passes the world, position and random source to SnowcapMushroomBlock.freezeBlocks. The pot
 * therefore reuses that block's routine around itself.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.google.common.base.Supplier;
import com.zalrovia.blue_skies.blocks.natural.SnowcapMushroomBlock;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class SkySnowcapPotBlock extends SkyFlowerPotBlock
{

	public SkySnowcapPotBlock(Supplier<? extends Block> flower, AbstractBlock.Properties properties)
	{
		super(flower, properties);
	}

	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		if (!world.field_72995_K)
		{
			SnowcapMushroomBlock.freezeBlocks(world, pos, random);
		}
	}
}
