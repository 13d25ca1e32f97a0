// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.village;

public class PointOfInterest
{
	private final net.minecraft.util.math.BlockPos field_218268_a;
	private final PointOfInterestType field_218269_b;

	public PointOfInterest(net.minecraft.util.math.BlockPos pos, PointOfInterestType type)
	{
		this.field_218268_a = pos;
		this.field_218269_b = type;
	}

	public net.minecraft.util.math.BlockPos func_218261_f()
	{
		return this.field_218268_a;
	}

	public PointOfInterestType func_218260_e()
	{
		return this.field_218269_b;
	}
}
