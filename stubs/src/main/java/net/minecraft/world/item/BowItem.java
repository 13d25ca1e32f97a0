// Stand-in for Minecraft 1.17+ (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

import net.minecraft.world.entity.projectile.AbstractArrow;

// The game's bow under this era's name: the 1.16 bow, one item under both eras' names.
public class BowItem extends net.minecraft.item.BowItem
{
	public BowItem(net.minecraft.item.Item.Properties properties)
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
