// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen;

public abstract class VerticalAnchor
{
	public abstract int resolveY(int minY, int maxY);

	public static VerticalAnchor aboveBottom(int offset)
	{
		return new VerticalAnchor()
		{
			@Override
			public int resolveY(int minY, int maxY)
			{
				return minY + offset;
			}
		};
	}

	public static VerticalAnchor belowTop(int offset)
	{
		return new VerticalAnchor()
		{
			@Override
			public int resolveY(int minY, int maxY)
			{
				return maxY - 1 - offset;
			}
		};
	}

	public static VerticalAnchor bottom()
	{
		return aboveBottom(0);
	}

	public static VerticalAnchor top()
	{
		return belowTop(0);
	}
}
