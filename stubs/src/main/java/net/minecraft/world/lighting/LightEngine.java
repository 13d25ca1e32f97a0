// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.lighting;

public class LightEngine
{
	// Light lost passing from the first block into the second; with no block shapes here, all of the opacity.
	public static int func_215613_a(net.minecraft.world.IBlockReader world, net.minecraft.block.BlockState state1, net.minecraft.util.math.BlockPos pos1, net.minecraft.block.BlockState state2, net.minecraft.util.math.BlockPos pos2, net.minecraft.util.Direction direction, int opacity)
	{
		return opacity;
	}
}
