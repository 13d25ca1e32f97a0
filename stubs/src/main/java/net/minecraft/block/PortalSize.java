// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Optional;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PortalSize
{
	public static Optional<PortalSize> func_242964_a(IWorld world, BlockPos pos, Direction.Axis axis)
	{
		return Optional.empty();
	}
}
