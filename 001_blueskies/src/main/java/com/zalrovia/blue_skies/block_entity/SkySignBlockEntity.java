/*
 * Vanilla sign whose getType reports the mod's registered SKY_SIGN type rather than the type set
 * by the vanilla constructor, so callers asking for its type see the mod's entry.
 */
package com.zalrovia.blue_skies.block_entity;

import com.zalrovia.blue_skies.registries.SkiesBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SkySignBlockEntity extends SignBlockEntity
{
	public SkySignBlockEntity(BlockPos pos, BlockState state)
	{
		super(pos, state);
	}

	@Override
	public BlockEntityType<SkySignBlockEntity> getType()
	{
		return SkiesBlockEntityTypes.SKY_SIGN;
	}
}
