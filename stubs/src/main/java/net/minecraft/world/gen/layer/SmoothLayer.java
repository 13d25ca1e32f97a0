// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.ICastleTransformer;

// Smooths ragged edges: a value that at least three of the pixel and its four neighbours hold wins; else the pixel stays.
public enum SmoothLayer implements ICastleTransformer
{
	INSTANCE;

	@Override
	public int func_202748_a(INoiseRandom random, int north, int east, int south, int west, int center)
	{
		int[] values = { north, east, south, west, center };
		for (int value : values)
		{
			int count = 0;
			for (int other : values)
				if (other == value)
					++count;
			if (count >= 3)
				return value;
		}
		return center;
	}
}
