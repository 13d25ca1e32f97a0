// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IC0Transformer;

// Seeds land with random values from 2 up, whose borders the river layer later traces; ocean (0) keeps its value.
public enum StartRiverLayer implements IC0Transformer
{
	INSTANCE;

	@Override
	public int func_202726_a(INoiseRandom random, int value)
	{
		return value == 0 ? value : 2 + random.func_202696_a(2);
	}
}
