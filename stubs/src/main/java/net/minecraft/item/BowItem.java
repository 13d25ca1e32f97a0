// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import net.minecraft.entity.projectile.AbstractArrowEntity;

public class BowItem extends Item
{
	public BowItem(Item.Properties properties)
	{
		super(properties);
	}

	public AbstractArrowEntity customArrow(AbstractArrowEntity arrow)
	{
		return arrow;
	}

	public static float func_185059_b(int charge)
	{
		return 1.0F;
	}
}
