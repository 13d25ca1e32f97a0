// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;

public interface IC0Transformer extends IAreaTransformer1, IDimOffset0Transformer
{
	int func_202726_a(INoiseRandom random, int value);

	@Override
	default int func_215728_a(IExtendedNoiseRandom<?> context, IArea area, int x, int z)
	{
		return this.func_202726_a(context, area.func_202678_a(this.func_215721_a(x), this.func_215722_b(z)));
	}
}
