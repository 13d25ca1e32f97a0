// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.IAreaFactory;

public interface IAreaTransformer0
{
	default <R extends IArea> IAreaFactory<R> func_202823_a(IExtendedNoiseRandom<R> context)
	{
		return () -> context.func_201490_a_((x, z) ->
		{
			context.func_202698_a(x, z);
			return this.func_215735_a(context, x, z);
		});
	}

	int func_215735_a(INoiseRandom random, int x, int z);
}
