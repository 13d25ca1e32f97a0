// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.carver;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.feature.ProbabilityConfig;

public class UnderwaterCaveWorldCarver extends CaveWorldCarver
{
	public UnderwaterCaveWorldCarver(Codec<ProbabilityConfig> codec)
	{
		super(codec, 256);
	}
}
