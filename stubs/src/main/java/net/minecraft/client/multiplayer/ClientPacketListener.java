// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPacketListener
{
	public void send(CustomPacketPayload payload)
	{
	}
}
