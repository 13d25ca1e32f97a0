// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity
{
	private final TileEntityType<?> field_200663_e;
	@Nullable
	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected boolean field_145846_f;
	@Nullable
	private BlockState field_195045_e;

	public TileEntity(TileEntityType<?> type)
	{
		this.field_200663_e = type;
	}

	@Nullable
	public World func_145831_w()
	{
		return this.field_145850_b;
	}

	public void func_226984_a_(World world, BlockPos pos)
	{
		this.field_145850_b = world;
		this.field_174879_c = pos.func_185334_h();
	}

	public BlockPos func_174877_v()
	{
		return this.field_174879_c;
	}

	public void func_174878_a(BlockPos pos)
	{
		this.field_174879_c = pos.func_185334_h();
	}

	public BlockState func_195044_w()
	{
		if (this.field_195045_e == null && this.field_145850_b != null)
			this.field_195045_e = this.field_145850_b.func_180495_p(this.field_174879_c);
		return this.field_195045_e;
	}

	protected void setCachedBlockState(BlockState state)
	{
		this.field_195045_e = state;
	}

	/**
	 * Does nothing here, while the game's marks the chunk as changed and updates nearby
	 * comparators.
	 */
	public void func_70296_d()
	{
	}

	@Nullable
	public SUpdateTileEntityPacket func_189518_D_()
	{
		return null;
	}

	public TileEntityType<?> func_200662_C()
	{
		return this.field_200663_e;
	}

	public void func_145843_s()
	{
		this.field_145846_f = true;
	}

	public TileEntity() { this((TileEntityType<?>) null); }
	public void func_145839_a(net.minecraft.nbt.NBTTagCompound compound) {}
	/**
	 * Returns the tag unchanged, while the game's writes the id and position into it.
	 */
	public net.minecraft.nbt.NBTTagCompound func_189515_b(net.minecraft.nbt.NBTTagCompound compound) { return compound; }
	public void onDataPacket(net.minecraft.network.NetworkManager net, net.minecraft.network.play.server.SPacketUpdateTileEntity pkt) {}
}
