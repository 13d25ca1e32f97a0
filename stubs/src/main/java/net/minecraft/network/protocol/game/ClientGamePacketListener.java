// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener
{
}
