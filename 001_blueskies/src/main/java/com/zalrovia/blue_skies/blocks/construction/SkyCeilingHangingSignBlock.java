/*
 * A ceiling-mounted hanging sign block that keeps the vanilla placement and behaviour but gives
 * each placed sign a SkyHangingSignBlockEntity.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.block_entity.SkyHangingSignBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class SkyCeilingHangingSignBlock extends CeilingHangingSignBlock
{

	/**
	 * Arguments arrive as properties then wood type, and are passed on in the parent constructor's
	 * wood type then properties order.
	 */
	public SkyCeilingHangingSignBlock(BlockBehaviour.Properties prop, WoodType woodType)
	{
		super(woodType, prop);
	}

	/**
	 * The game calls this when the block is placed, so each sign gets the mod's entity instead of
	 * the vanilla hanging sign entity.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state)
	{
		return new SkyHangingSignBlockEntity(pos, state);
	}

}
