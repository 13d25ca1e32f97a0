// Stand-in for Minecraft 1.17+: only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

public class SuspiciousStewItem extends Item
{
	public SuspiciousStewItem(Item.Properties properties)
	{
		super(properties);
	}
}
