// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class FlintAndSteelItem extends Item
{
	public FlintAndSteelItem(Item.Properties properties)
	{
		super(properties);
	}
}
