// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * A player's connection on the server; what is sent is kept in order, since no game reads it
 * here.
 */
public class ServerGamePacketListenerImpl
{
	private final List<CustomPacketPayload> sent = new ArrayList<>();

	public void send(CustomPacketPayload payload)
	{
		this.sent.add(payload);
	}

	public List<CustomPacketPayload> getSent()
	{
		return Collections.unmodifiableList(this.sent);
	}
}
