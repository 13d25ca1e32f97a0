// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen;

import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.layer.traits.IPixelTransformer;

public interface IExtendedNoiseRandom<R extends IArea> extends INoiseRandom
{
	void func_202698_a(long x, long z);

	R func_201490_a_(IPixelTransformer transformer);

	default R func_201489_a_(IPixelTransformer transformer, R parent)
	{
		return this.func_201490_a_(transformer);
	}

	default R func_201488_a_(IPixelTransformer transformer, R first, R second)
	{
		return this.func_201490_a_(transformer);
	}

	default int func_215714_a(int a, int b, int c, int d)
	{
		int i = this.func_202696_a(4);
		return i == 0 ? a : i == 1 ? b : i == 2 ? c : d;
	}
}
