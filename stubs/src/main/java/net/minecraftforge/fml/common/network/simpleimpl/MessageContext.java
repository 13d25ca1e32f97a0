// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext
{
	public final Side side;
	private final NetHandlerPlayServer handler;

	public MessageContext(NetHandlerPlayServer handler, Side side)
	{
		this.handler = handler;
		this.side = side;
	}

	public NetHandlerPlayServer getServerHandler() { return this.handler; }
}
