/*
 * A wall-mounted hanging sign block, the side-attached twin of the ceiling version, that keeps
 * vanilla wall sign behaviour but creates a SkyHangingSignBlockEntity for each placed sign.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.block_entity.SkyHangingSignBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class SkyWallHangingSignBlock extends WallHangingSignBlock
{

	/**
	 * Arguments arrive as properties then wood type, and are passed on in the parent constructor's
	 * wood type then properties order.
	 */
	public SkyWallHangingSignBlock(BlockBehaviour.Properties prop, WoodType woodType)
	{
		super(woodType, prop);
	}

	/**
	 * The same entity type as the ceiling sign, so both hanging sign variants store their data in
	 * one kind of block entity.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state)
	{
		return new SkyHangingSignBlockEntity(pos, state);
	}

}
