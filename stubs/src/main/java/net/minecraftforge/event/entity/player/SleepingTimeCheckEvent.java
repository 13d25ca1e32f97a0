// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

/**
 * Asks whether a player may sleep now; ALLOW or DENY overrides the time of day.
 */
public class SleepingTimeCheckEvent extends PlayerEvent
{
	public SleepingTimeCheckEvent(Player player)
	{
		super(player);
	}
}
