// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity extends TileEntity
{
	@Nullable
	protected Level level;
	protected final BlockPos worldPosition;
	private BlockState blockState;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state)
	{
		super(type);
		this.worldPosition = pos;
		this.blockState = state;
		this.func_174878_a(pos);
		this.setCachedBlockState(state);
	}

	@Nullable
	public Level getLevel()
	{
		return this.level;
	}

	public void setLevel(Level level)
	{
		this.level = level;
		this.func_226984_a_(level, this.worldPosition);
	}

	public boolean hasLevel()
	{
		return this.level != null;
	}

	public BlockPos getBlockPos()
	{
		return this.worldPosition;
	}

	public BlockState getBlockState()
	{
		return this.blockState;
	}

	public void setBlockState(BlockState state)
	{
		this.blockState = state;
		this.setCachedBlockState(state);
	}

	public BlockEntityType<?> getType()
	{
		return (BlockEntityType<?>) this.func_200662_C();
	}

	public void load(CompoundTag tag)
	{
	}

	protected void saveAdditional(CompoundTag tag)
	{
	}

	public CompoundTag saveWithoutMetadata()
	{
		CompoundTag tag = new CompoundTag();
		this.saveAdditional(tag);
		return tag;
	}

	public CompoundTag serializeNBT()
	{
		return this.saveWithoutMetadata();
	}

	public void deserializeNBT(CompoundTag tag)
	{
		this.load(tag);
	}

	public void setChanged()
	{
		this.func_70296_d();
	}

	public CompoundTag getUpdateTag()
	{
		return new CompoundTag();
	}

	public void handleUpdateTag(CompoundTag tag)
	{
		this.load(tag);
	}

	@Nullable
	public ClientboundBlockEntityDataPacket getUpdatePacket()
	{
		return null;
	}

	public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket packet)
	{
	}

	public void setRemoved()
	{
		this.func_145843_s();
	}

	public boolean isRemoved()
	{
		return this.func_145837_r();
	}
}
