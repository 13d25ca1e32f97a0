// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.entity.player;

public class ClientPlayerEntity
{
}
