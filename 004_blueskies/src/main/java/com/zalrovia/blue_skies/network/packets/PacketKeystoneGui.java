/*
 * Sends a keystone's position, destination, spawn location and dimension from a client to the
 * server. The server validates the sender and writes the destination and spawn positions back into
 * the keystone tile entity. The checks in handleClientPacket run in order, and any failure drops
 * the packet with no effect.
 */
package com.zalrovia.blue_skies.network.packets;

import com.zalrovia.blue_skies.tile_entities.TileEntityKeystone;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketKeystoneGui extends Packet<PacketKeystoneGui> implements IMessage
{
	int dimID;
	BlockPos pos, destPos, entityPos;

	public PacketKeystoneGui()
	{
	}

	public PacketKeystoneGui(TileEntityKeystone te)
	{
		this.pos = te.func_174877_v();
		this.destPos = te.getDestination();
		this.entityPos = te.getSpawnLocation();
		this.dimID = te.func_145831_w().field_73011_w.getDimension();
	}

	// R = Reading
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Read order must match toBytes: three packed longs for pos, destPos and entityPos, then
		// the dimension int.
		this.pos = BlockPos.func_177969_a(buf.readLong());
		this.destPos = BlockPos.func_177969_a(buf.readLong());
		this.entityPos = BlockPos.func_177969_a(buf.readLong());
		this.dimID = buf.readInt();
	}

	// W = Writing
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeLong(this.pos.func_177986_g());
		buf.writeLong(this.destPos.func_177986_g());
		buf.writeLong(this.entityPos.func_177986_g());
		buf.writeInt(this.dimID);
	}

	@Override
	public void handleClientPacket(PacketKeystoneGui message, EntityPlayer player)
	{
		// Only a non-null player with the capabilities flag field_75098_d set may change a
		// keystone.
		if (player == null || message.pos == null || !player.field_71075_bZ.field_75098_d)
		{
			return;
		}

		World world = player.field_70170_p;
		// The player's current dimension must equal the one in the packet, and the world check on
		// pos must also pass.
		if (world == null || world.field_73011_w.getDimension() != message.dimID || !world.func_175667_e(message.pos))
		{
			return;
		}

		// Distance is measured to the block's centre, with 0.5 added to each coordinate; anything
		// above 64.0 is rejected.
		if (player.func_70092_e(message.pos.func_177958_n() + 0.5D, message.pos.func_177956_o() + 0.5D, message.pos.func_177952_p() + 0.5D) > 64.0D)
		{
			return;
		}

		TileEntity te = world.func_175625_s(message.pos);
		if (te instanceof TileEntityKeystone)
		{
			((TileEntityKeystone)te).setDestination(message.destPos);
			((TileEntityKeystone)te).setSpawnLocation(message.entityPos);
			// This runs after both setters, so the packet built from te carries the new positions.
			world.func_73046_m().func_184103_al().func_148540_a(te.func_189518_D_());
		}
	}

	@Override
	public void handleServerPacket(PacketKeystoneGui message, EntityPlayer player)
	{
		return;
	}
}
