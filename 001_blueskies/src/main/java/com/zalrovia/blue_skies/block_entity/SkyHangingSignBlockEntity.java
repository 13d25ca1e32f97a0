/*
 * Vanilla hanging sign whose getType reports the mod's registered SKY_HANGING_SIGN type instead of
 * the type the vanilla constructor assigns, so anything asking the entity for its type sees the
 * mod's entry.
 */
package com.zalrovia.blue_skies.block_entity;

import com.zalrovia.blue_skies.registries.SkiesBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SkyHangingSignBlockEntity extends HangingSignBlockEntity
{
	public SkyHangingSignBlockEntity(BlockPos pos, BlockState state)
	{
		super(pos, state);
	}

	@Override
	public BlockEntityType<SkyHangingSignBlockEntity> getType()
	{
		return SkiesBlockEntityTypes.SKY_HANGING_SIGN;
	}
}
