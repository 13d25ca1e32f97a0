// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

/**
 * The game's network is not here: no packet spawns entities on clients.
 */
public class NetworkHooks
{
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity)
	{
		return null;
	}
}
