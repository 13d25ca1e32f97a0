// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.world;

/** The 1.16 client world; the 1.17+ client level too, so code of either era takes it. */
public class ClientWorld extends net.minecraft.client.multiplayer.ClientLevel
{
}
