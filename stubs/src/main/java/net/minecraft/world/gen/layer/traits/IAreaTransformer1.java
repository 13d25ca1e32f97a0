// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.IAreaFactory;

public interface IAreaTransformer1 extends IDimTransformer
{
	default <R extends IArea> IAreaFactory<R> func_202713_a(IExtendedNoiseRandom<R> context, IAreaFactory<R> parentFactory)
	{
		return () ->
		{
			R parent = parentFactory.make();
			return context.func_201489_a_((x, z) ->
			{
				context.func_202698_a(x, z);
				return this.func_215728_a(context, parent, x, z);
			}, parent);
		};
	}

	int func_215728_a(IExtendedNoiseRandom<?> context, IArea area, int x, int z);
}
