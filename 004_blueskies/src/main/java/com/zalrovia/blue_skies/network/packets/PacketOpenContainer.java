package com.zalrovia.blue_skies.network.packets;

import com.zalrovia.blue_skies.BlueSkies;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Sent by a client that asks the server to open one of the mod's screens (a SkyGuiHandler id)
 * at the player's position.
 */
public class PacketOpenContainer extends Packet<PacketOpenContainer>
{
	private int guiId;

	public PacketOpenContainer()
	{
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.guiId = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.guiId);
	}

	@Override
	public void handleClientPacket(PacketOpenContainer message, EntityPlayer player)
	{
		player.openGui(BlueSkies.instance, message.guiId, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
	}

	@Override
	public void handleServerPacket(PacketOpenContainer message, EntityPlayer player)
	{
		return;
	}
}
