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
		float f = (float) charge / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		return f > 1.0F ? 1.0F : f;
	}

	public AbstractArrow customArrow(AbstractArrow arrow)
	{
		return arrow;
	}
}
