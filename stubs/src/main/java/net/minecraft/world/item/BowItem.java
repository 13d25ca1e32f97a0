// Stand-in for Minecraft 1.17+ (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

import net.minecraft.world.entity.projectile.AbstractArrow;

public class BowItem extends Item
{
	public BowItem(Item.Properties properties)
	{
		super(properties);
	}

	public static float m_40661_(int charge)
	{
		return 1.0F;
	}

	public AbstractArrow customArrow(AbstractArrow arrow)
	{
		return arrow;
	}
}
