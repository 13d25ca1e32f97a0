/*
 * Lets one class be both a message and its handler. On arrival the work is handed to the world
 * thread found for the connection, then passed to one of two abstract methods together with the
 * player for the receiving side.
 */
package com.zalrovia.blue_skies.network.packets;

import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public abstract class Packet<PACKET extends IMessage> implements IMessageHandler<PACKET, PACKET>, IMessage
{
	@Override
	public PACKET onMessage(PACKET message, MessageContext ctx)
	{
		// The handling runs inside a task given to that thread, not on the thread that called
		// onMessage.
		FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() ->
		{
			if (ctx.side == Side.CLIENT)
			{
				// On the client the player comes from the proxy, and the message counts as one
				// sent by the server.
				this.handleServerPacket(message, BlueSkies.proxy.getPlayer());
			}
			else if (ctx.side == Side.SERVER)
			{
				this.handleClientPacket(message, ctx.getServerHandler().field_147369_b);
			}
		});

		// Returning null sends no reply message back.
		return null;
	}

	public abstract void handleServerPacket(PACKET message, EntityPlayer player);

	public abstract void handleClientPacket(PACKET message, EntityPlayer player);
}
