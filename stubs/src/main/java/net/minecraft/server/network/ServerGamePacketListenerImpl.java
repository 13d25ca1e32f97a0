// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.util.text.ITextComponent;

/**
 * A player's connection on the server; what is sent is kept in order, since no game reads it
 * here, and told in one line each.
 */
public class ServerGamePacketListenerImpl
{
	private final List<Object> sent = new ArrayList<>();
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

	/**
	 * A message for the player's screen, told by its text (a translated one's key and arguments).
	 */
	public void send(ITextComponent message)
	{
		this.sent.add(message);
		System.out.println("[network] Sent " + message.getString() + " to " + this.player);
	}

}
