// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.entity.player.Player;

/**
 * No filled bucket can be set here, unlike Forge's setFilledBucket.
 */
public class FillBucketEvent extends PlayerEvent
{
	private final ItemStack current;
	private final World world;
	private final RayTraceResult target;

	public FillBucketEvent(Player player, ItemStack current, World world, RayTraceResult target)
	{
		super(player);
		this.current = current;
		this.world = world;
		this.target = target;
	}

	public World getWorld()
	{
		return this.world;
	}

	public RayTraceResult getTarget()
	{
		return this.target;
	}
}
