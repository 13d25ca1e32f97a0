// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network;

/**
 * A packet of the game's own protocol.
 */
public interface IPacket<T>
{
}
