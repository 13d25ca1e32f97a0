// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * A player's connection on the server; what is sent is kept in order, since no game reads it
 * here, and told in one line each.
 */
public class ServerGamePacketListenerImpl
{
	private final List<CustomPacketPayload> sent = new ArrayList<>();
	private final String player;

	public ServerGamePacketListenerImpl(String player)
	{
		this.player = player;
	}

	public void send(CustomPacketPayload payload)
	{
		this.sent.add(payload);
		System.out.println("[network] Sent " + payload.getClass().getSimpleName() + " to " + this.player);
	}

}
