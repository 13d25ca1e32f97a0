// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.entity.player;

public abstract class AbstractClientPlayerEntity extends net.minecraft.entity.player.PlayerEntity
{
	protected AbstractClientPlayerEntity()
	{
	}
}
