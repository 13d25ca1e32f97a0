// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter
{
	default int getBrightness(LightLayer layer, net.minecraft.core.BlockPos pos)
	{
		return 0;
	}
}
