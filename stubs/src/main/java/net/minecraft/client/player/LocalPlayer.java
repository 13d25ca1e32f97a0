// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.player;

public class LocalPlayer extends AbstractClientPlayer
{
	private final net.minecraft.world.entity.player.Inventory inventory = new net.minecraft.world.entity.player.Inventory(this);

	protected LocalPlayer()
	{
	}

	public net.minecraft.world.entity.player.Inventory getInventory()
	{
		return this.inventory;
	}
}
