// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class SurfaceSystem
{
	public final NormalNoise surfaceNoise;

	public SurfaceSystem(long seed)
	{
		this.surfaceNoise = new NormalNoise(new LegacyRandomSource(seed), List.of(-6, -5, -4, -3, -2));
	}
}
