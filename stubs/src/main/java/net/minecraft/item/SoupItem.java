// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class SoupItem extends Item
{
	public SoupItem(Item.Properties properties)
	{
		super(properties);
	}
}
