// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig
{
	NoPlacementConfig field_202468_e = NoPlacementConfig.field_236556_b_;
}
