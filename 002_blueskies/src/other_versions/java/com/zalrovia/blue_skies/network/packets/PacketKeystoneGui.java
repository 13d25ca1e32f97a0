/*
 * Carries a keystone's position, its destination and spawn offsets and the dimension id, and
 * applies them to the matching TileEntityKeystone. The handler drops the update unless four checks
 * pass. It then sets both offsets and sends the tile's func_189518_D_ packet through
 * func_148540_a, so receivers get the new state via onDataPacket. keysRequired and type are not
 * carried.
 */
package com.zalrovia.blue_skies.network.packets;

import com.zalrovia.blue_skies.tile_entities.TileEntityKeystone;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketKeystoneGui extends Packet<PacketKeystoneGui> implements IMessage
{
	int dimID;
	BlockPos pos;
	BlockPos destPos;
	BlockPos entityPos;
	
	public PacketKeystoneGui(){}

	/**
	 * Snapshots the tile's func_174877_v, both offsets and the dimension of func_145831_w.
	 */
	public PacketKeystoneGui(TileEntityKeystone te)
	{
		this.pos = te.func_174877_v();
		this.destPos = te.getDestination();
		this.entityPos = te.getSpawnLocation();
		this.dimID = te.func_145831_w().field_73011_w.getDimension();
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Reads three longs and then an int, in the same order as toBytes. Changing one side alone
		// misreads every later field.
		this.pos = BlockPos.func_177969_a(buf.readLong());
		this.destPos = BlockPos.func_177969_a(buf.readLong());
		this.entityPos = BlockPos.func_177969_a(buf.readLong());
		this.dimID = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeLong(this.pos.func_177986_g());
		buf.writeLong(this.destPos.func_177986_g());		
		buf.writeLong(this.entityPos.func_177986_g());
		buf.writeInt(this.dimID);
	}

	@Override
	public void handleServerPacket(PacketKeystoneGui message, EntityPlayer player) 
	{
	}

	@Override
	public void handleClientPacket(PacketKeystoneGui message, EntityPlayer player)
	{
		// Continues only when all four checks pass. The dimension's world must be the player's
		// field_70170_p, and func_174831_c of the position must be at most 64.0. field_75098_d
		// must be true, and func_175660_a must allow the player at that position.
		if (DimensionManager.getWorld(message.dimID) != player.field_70170_p || player.func_174831_c(message.pos) > 64.0D
				|| !player.field_71075_bZ.field_75098_d || !player.field_70170_p.func_175660_a(player, message.pos))
		{
			return;
		}
		TileEntity te = DimensionManager.getWorld(message.dimID).func_175625_s(message.pos);
		// Anything other than a TileEntityKeystone at the position leaves the world unchanged.
		if (te instanceof TileEntityKeystone)
		{
			((TileEntityKeystone)te).setDestination(message.destPos);
			((TileEntityKeystone)te).setSpawnLocation(message.entityPos);
			// Both setters have already called func_70296_d. This line sends the rebuilt update
			// packet, whose compound comes from func_189515_b.
			DimensionManager.getWorld(message.dimID).func_73046_m().func_184103_al().func_148540_a(te.func_189518_D_());
		}
	}

}
