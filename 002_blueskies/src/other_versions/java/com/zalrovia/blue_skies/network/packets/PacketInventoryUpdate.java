/*
 * Carries one player's arc inventory as an NBT compound together with that player's entity id. The
 * capability constructor snapshots the inventory, and toBytes and fromBytes write and read the int
 * before the tag. The server handler resolves the id in the receiving player's world and loads the
 * compound into that player's arc inventory. The client handler does nothing.
 */
package com.zalrovia.blue_skies.network.packets;

import com.zalrovia.blue_skies.capability.CapabilityHandler;
import com.zalrovia.blue_skies.capability.player.SkiesPlayer;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;

public class PacketInventoryUpdate extends Packet<PacketInventoryUpdate>
{
	private int entityID;
	private NBTTagCompound compound;

	/**
	 * Leaves both fields unset so fromBytes can fill them.
	 */
	public PacketInventoryUpdate()
	{
	}

	public PacketInventoryUpdate(SkiesPlayer capability)
	{
		this.compound = new NBTTagCompound();

		// The id from func_145782_y is sent so the receiver can find the same entity in its own
		// world.
		this.entityID = capability.getPlayer().func_145782_y();
		capability.getArcInventory().writeEntityToNBT(this.compound);
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The read order must match toBytes: the int first, then the tag.
		entityID = buf.readInt();
		compound = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.entityID);
		ByteBufUtils.writeTag(buf, this.compound);
	}

	@Override
	public void handleServerPacket(PacketInventoryUpdate message, EntityPlayer player)
	{
		// Returns without change if the player, its field_70170_p or the entity found by id is
		// null.
		if (player != null && player.field_70170_p != null)
		{
			EntityPlayer parent = (EntityPlayer) player.field_70170_p.func_73045_a(message.entityID);

			if (parent != null)
			{
				CapabilityHandler.get(parent).getArcInventory().readEntityFromNBT(message.compound);
			}
		}
	}

	@Override
	public void handleClientPacket(PacketInventoryUpdate message, EntityPlayer player)
	{
	}
}
