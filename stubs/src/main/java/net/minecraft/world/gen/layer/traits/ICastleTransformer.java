// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;

// Reads the four direct neighbours and the centre, in the order north, east, south, west, centre.
public interface ICastleTransformer extends IAreaTransformer1, IDimOffset1Transformer
{
	int func_202748_a(INoiseRandom random, int north, int east, int south, int west, int center);

	@Override
	default int func_215728_a(IExtendedNoiseRandom<?> context, IArea area, int x, int z)
	{
		return this.func_202748_a(context, area.func_202678_a(this.func_215721_a(x + 1), this.func_215722_b(z + 0)), area.func_202678_a(this.func_215721_a(x + 2), this.func_215722_b(z + 1)), area.func_202678_a(this.func_215721_a(x + 1), this.func_215722_b(z + 2)), area.func_202678_a(this.func_215721_a(x + 0), this.func_215722_b(z + 1)), area.func_202678_a(this.func_215721_a(x + 1), this.func_215722_b(z + 1)));
	}
}
