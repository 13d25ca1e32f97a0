// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.ICastleTransformer;

// Fills single-pixel notches: a pixel between two equal neighbours on one axis takes their value.
public enum SmoothLayer implements ICastleTransformer
{
	INSTANCE;

	@Override
	public int func_202748_a(INoiseRandom random, int north, int east, int south, int west, int center)
	{
		boolean sameX = west == east;
		boolean sameZ = north == south;
		if (sameX == sameZ)
		{
			if (sameX)
				return random.func_202696_a(2) == 0 ? east : north;
			return center;
		}
		return sameX ? east : north;
	}
}
