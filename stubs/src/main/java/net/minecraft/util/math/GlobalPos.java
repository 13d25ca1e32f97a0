// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public final class GlobalPos
{
	private final RegistryKey<World> dimension;
	private final BlockPos pos;

	private GlobalPos(RegistryKey<World> dimension, BlockPos pos)
	{
		this.dimension = dimension;
		this.pos = pos;
	}

	public BlockPos func_218180_b()
	{
		return this.pos;
	}
}
