// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.layer.traits.IAreaTransformer1;

// Doubles the resolution: each pixel becomes four, the new ones taking their values from the neighbours.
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
		int i = area.func_202678_a(this.func_215721_a(x), this.func_215722_b(z));
		context.func_202698_a(x >> 1 << 1, z >> 1 << 1);
		int j = x & 1;
		int k = z & 1;
		if (j == 0 && k == 0)
			return i;
		int l = area.func_202678_a(this.func_215721_a(x), this.func_215722_b(z + 1));
		int m = context.func_215715_a(i, l);
		if (j == 0 && k == 1)
			return m;
		int n = area.func_202678_a(this.func_215721_a(x + 1), this.func_215722_b(z));
		int o = context.func_215715_a(i, n);
		if (j == 1 && k == 0)
			return o;
		int p = area.func_202678_a(this.func_215721_a(x + 1), this.func_215722_b(z + 1));
		return this == FUZZY ? context.func_215714_a(i, n, l, p) : pickZoomed(context, i, n, l, p);
	}

	private static int pickZoomed(IExtendedNoiseRandom<?> context, int a, int b, int c, int d)
	{
		if (b == c && c == d)
			return b;
		else if (a == b && a == c)
			return a;
		else if (a == b && a == d)
			return a;
		else if (a == c && a == d)
			return a;
		else if (a == b && c != d)
			return a;
		else if (a == c && b != d)
			return a;
		else if (a == d && b != c)
			return a;
		else if (b == c && a != d)
			return b;
		else if (b == d && a != c)
			return b;
		else
			return c == d && a != b ? c : context.func_215714_a(a, b, c, d);
	}
}
