// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AttackEntityEvent extends PlayerEvent
{
	private final Entity target;

	public AttackEntityEvent(Player player, Entity target)
	{
		super(player);
		this.target = target;
	}

	public Entity getTarget()
	{
		return this.target;
	}
}
