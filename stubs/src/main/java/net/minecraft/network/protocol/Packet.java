// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network.protocol;

/**
 * A packet of the game's own protocol.
 */
public interface Packet<T>
{
}
