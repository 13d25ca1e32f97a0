// Stand-in for Minecraft 1.17+: only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

public class BowlFoodItem extends Item
{
	public BowlFoodItem(Item.Properties properties)
	{
		super(properties);
	}
}
