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
	protected BlockPos worldPosition;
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

	/**
	 * Where the 1.16 code places a tile, the later position and level are the ones it was given.
	 */
	@Override
	public void func_226984_a_(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos)
	{
		super.func_226984_a_(world, pos);
		this.level = world instanceof Level placed ? placed : null;
		this.worldPosition = pos instanceof BlockPos core ? core : new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public BlockPos getBlockPos()
	{
		return this.worldPosition;
	}

	/**
	 * Minecraft returns the stored state as it is; here a null state, as with entities the type
	 * makes with no state, falls back to the level's state at the position.
	 */
	public BlockState getBlockState()
	{
		// Until one is set, the state is the one its level holds at its position.
		return this.blockState != null || this.level == null ? this.blockState : this.level.getBlockState(this.worldPosition);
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

}
