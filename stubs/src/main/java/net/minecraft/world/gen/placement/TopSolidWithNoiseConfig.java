// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.placement;

public class TopSolidWithNoiseConfig implements IPlacementConfig
{
	public final int field_214726_a;
	public final double field_214727_b;
	public final double field_214728_c;

	public TopSolidWithNoiseConfig(int noiseToCountRatio, double noiseFactor, double noiseOffset)
	{
		this.field_214726_a = noiseToCountRatio;
		this.field_214727_b = noiseFactor;
		this.field_214728_c = noiseOffset;
	}
}
