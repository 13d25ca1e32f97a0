// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IAreaTransformer0;

// The first land: the origin and one pixel in ten are land (1), the rest ocean (0).
public enum IslandLayer implements IAreaTransformer0
{
	INSTANCE;

	@Override
	public int func_215735_a(INoiseRandom random, int x, int z)
	{
		if (x == 0 && z == 0)
			return 1;
		return random.func_202696_a(10) == 0 ? 1 : 0;
	}
}
