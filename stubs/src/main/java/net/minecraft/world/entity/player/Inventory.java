// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.player;

public class Inventory implements net.minecraft.world.Container
{
	public final Player player;
	public final Player f_35978_;

	public Inventory(Player player)
	{
		this.player = player;
		this.f_35978_ = player;
	}
}
