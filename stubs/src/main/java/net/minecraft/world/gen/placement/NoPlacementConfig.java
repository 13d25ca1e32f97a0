// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.placement;

public class NoPlacementConfig implements IPlacementConfig
{
	public static final NoPlacementConfig field_236556_b_ = new NoPlacementConfig();
}
