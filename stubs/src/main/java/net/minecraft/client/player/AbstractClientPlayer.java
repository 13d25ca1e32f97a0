// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.player;

public abstract class AbstractClientPlayer extends net.minecraft.client.entity.player.ClientPlayerEntity
{
}
