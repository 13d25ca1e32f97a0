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
		float f = (float) charge / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		return f > 1.0F ? 1.0F : f;
	}
}
