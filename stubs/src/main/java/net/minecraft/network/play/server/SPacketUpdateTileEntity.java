// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/**
 * Unlike the game's class, it is no Packet and is never sent.
 */
public class SPacketUpdateTileEntity extends SUpdateTileEntityPacket
{
	private final BlockPos blockPos;
	private final int tileEntityType;
	private final NBTTagCompound nbt;

	public SPacketUpdateTileEntity(BlockPos blockPosIn, int tileEntityTypeIn, NBTTagCompound compoundIn)
	{
		this.blockPos = blockPosIn;
		this.tileEntityType = tileEntityTypeIn;
		this.nbt = compoundIn;
	}

	public NBTTagCompound func_148857_g() { return this.nbt; }
}
