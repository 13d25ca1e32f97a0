// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity.player;

import net.minecraft.advancements.Advancement;
import net.minecraft.world.entity.player.Player;

public class AdvancementEvent extends PlayerEvent
{
	private final Advancement advancement;

	public AdvancementEvent(Player player, Advancement advancement)
	{
		super(player);
		this.advancement = advancement;
	}

	public Advancement getAdvancement()
	{
		return this.advancement;
	}
}
