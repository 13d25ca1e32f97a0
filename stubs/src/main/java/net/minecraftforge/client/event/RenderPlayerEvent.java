// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Only the player; Forge's event also carries the renderer and partial ticks.
 */
public class RenderPlayerEvent extends Event
{
	private final PlayerEntity player;

	public RenderPlayerEvent(PlayerEntity player)
	{
		this.player = player;
	}

	public PlayerEntity getPlayer()
	{
		return this.player;
	}

	public static class Pre extends RenderPlayerEvent
	{
		public Pre(PlayerEntity player)
		{
			super(player);
		}
	}
}
