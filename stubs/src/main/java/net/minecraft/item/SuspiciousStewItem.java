// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class SuspiciousStewItem extends Item
{
	public SuspiciousStewItem(Item.Properties properties)
	{
		super(properties);
	}
}
