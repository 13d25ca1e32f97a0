/*
 * Base for the mod's block entities that routes client sync through each subclass's own load and
 * saveAdditional. The chunk update tag holds only saveAdditional output and is applied with load,
 * while the block update packet carries serializeNBT output that onDataPacket also applies with
 * load, so both paths stay correct as long as a subclass keeps those two methods in step.
 */
package com.zalrovia.blue_skies.block_entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SkiesBlockEntity extends BlockEntity
{
	public SkiesBlockEntity(BlockEntityType<?> tileEntityType, BlockPos pos, BlockState state)
	{
		super((BlockEntityType<?>) tileEntityType, pos, state);
	}

	@Override
	public CompoundTag getUpdateTag()
	{
		CompoundTag nbt = new CompoundTag();
		this.saveAdditional(nbt);
		return nbt;
	}

	@Override
	public void handleUpdateTag(CompoundTag tag)
	{
		this.load(tag);
	}

	/**
	 * Final, so subclasses cannot change what the update packet carries.
	 */
	@Override
	public final ClientboundBlockEntityDataPacket getUpdatePacket()
	{
		return ClientboundBlockEntityDataPacket.create(this, (tile) -> tile.serializeNBT());
	}

	@Override
	public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket packet)
	{
		this.load(packet.getTag());
	}
}
