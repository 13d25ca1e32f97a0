// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;

public class CountPlacement extends PlacementModifier
{
	private final IntProvider count;

	private CountPlacement(IntProvider count)
	{
		this.count = count;
	}

	public static CountPlacement of(IntProvider count)
	{
		return new CountPlacement(count);
	}

	public static CountPlacement of(int count)
	{
		return of(ConstantInt.m_146483_(count));
	}
}
