// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IAreaTransformer0;

// The first land: each pixel is land (1) or ocean (0), as the pixel's seeded random decides.
public enum IslandLayer implements IAreaTransformer0
{
	INSTANCE;

	@Override
	public int func_215735_a(INoiseRandom random, int x, int z)
	{
		return random.func_202696_a(2);
	}
}
