// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network.protocol;

public enum PacketFlow
{
	SERVERBOUND, CLIENTBOUND;

	public boolean isServerbound()
	{
		return this == SERVERBOUND;
	}
}
