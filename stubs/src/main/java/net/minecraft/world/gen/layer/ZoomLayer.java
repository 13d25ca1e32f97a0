// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.layer.traits.IAreaTransformer1;

// Doubles the resolution: each pixel becomes four. A new pixel looks at its parent pixel and the parents beside it
// towards its own corner; FUZZY takes any of them at random, NORMAL the value most of them hold (a random one on a tie).
public enum ZoomLayer implements IAreaTransformer1
{
	NORMAL, FUZZY;

	@Override
	public int func_215721_a(int x)
	{
		return x >> 1;
	}

	@Override
	public int func_215722_b(int z)
	{
		return z >> 1;
	}

	@Override
	public int func_215728_a(IExtendedNoiseRandom<?> context, IArea area, int x, int z)
	{
		int px = this.func_215721_a(x), pz = this.func_215722_b(z);
		int[] near = { area.func_202678_a(px, pz), area.func_202678_a(px + (x & 1), pz), area.func_202678_a(px, pz + (z & 1)), area.func_202678_a(px + (x & 1), pz + (z & 1)) };
		if (this == FUZZY)
			return context.func_215714_a(near[0], near[1], near[2], near[3]);
		int best = near[0], bestCount = 0;
		for (int value : near)
		{
			int count = 0;
			for (int other : near)
				if (other == value)
					++count;
			if (count > bestCount || count == bestCount && value != best && context.func_202696_a(2) == 0)
			{
				best = value;
				bestCount = count;
			}
		}
		return best;
	}
}
