// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.IAreaFactory;

public interface IAreaTransformer2 extends IDimTransformer
{
	default <R extends IArea> IAreaFactory<R> func_202707_a(IExtendedNoiseRandom<R> context, IAreaFactory<R> firstFactory, IAreaFactory<R> secondFactory)
	{
		return () ->
		{
			R first = firstFactory.make();
			R second = secondFactory.make();
			return context.func_201488_a_((x, z) ->
			{
				context.func_202698_a(x, z);
				return this.func_215723_a(context, first, second, x, z);
			}, first, second);
		};
	}

	int func_215723_a(INoiseRandom random, IArea first, IArea second, int x, int z);
}
