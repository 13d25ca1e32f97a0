// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class FireworkRocketItem extends Item
{
	public FireworkRocketItem(Item.Properties properties)
	{
		super(properties);
	}

	public enum Shape
	{
		SMALL_BALL, LARGE_BALL, STAR, CREEPER, BURST;

		public int func_196071_a()
		{
			return this.ordinal();
		}
	}
}
