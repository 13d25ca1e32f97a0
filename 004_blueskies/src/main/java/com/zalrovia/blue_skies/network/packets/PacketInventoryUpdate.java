/*
 * Carries a player's arc inventory from the server to clients. The sender writes the entity ID and
 * the arcs. The receiving client rebuilds the inventory, finds the player by that ID in its own
 * world, and installs the inventory on that player's SkiesPlayer data.
 */
package com.zalrovia.blue_skies.network.packets;

import com.zalrovia.blue_skies.capability.player.SkiesPlayer;
import com.zalrovia.blue_skies.containers.inventory.InventoryArcs;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

public class PacketInventoryUpdate extends Packet<PacketInventoryUpdate>
{
	private InventoryArcs arcs;
	private int entityID;

	public PacketInventoryUpdate()
	{}

	public PacketInventoryUpdate(SkiesPlayer thePlayer)
	{
		this.arcs = thePlayer.getArcInventory();
		this.entityID = thePlayer.getPlayer().func_145782_y();
	}

	// R = Reading
	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.entityID = buf.readInt();
		// The inventory is built with no player, because the owner is only known once
		// handleServerPacket resolves the entity ID.
		this.arcs = new InventoryArcs(null);

		this.arcs.readData(buf);
	}

	// W = Writing
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.entityID);

		this.arcs.writeData(buf);
	}

	@Override
	public void handleClientPacket(PacketInventoryUpdate message, EntityPlayer player)
	{
		// Copies of this message that reach the server are ignored.
		return;
	}

	@Override
	public void handleServerPacket(PacketInventoryUpdate message, EntityPlayer player)
	{
		if (player != null && player.field_70170_p != null)
		{
			EntityPlayer parent = (EntityPlayer) player.field_70170_p.func_73045_a(message.entityID);
			if (parent != null)
			{
				// The owner is attached before the inventory is installed, so the installed
				// inventory already points at its player.
				message.arcs.player = parent;
				SkiesPlayer.get(parent).setArcInventory(message.arcs);
			}
		}
	}
}
