// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.placement;

public class ChanceConfig implements IPlacementConfig
{
	public final int field_202477_a;

	public ChanceConfig(int chance)
	{
		this.field_202477_a = chance;
	}
}
