// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.placement;

public class ConfiguredPlacement<DC extends IPlacementConfig>
{
	private final Placement<DC> placement;
	private final DC config;

	public ConfiguredPlacement(Placement<DC> placement, DC config)
	{
		this.placement = placement;
		this.config = config;
	}
}
