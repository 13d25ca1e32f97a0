// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T>
{

	default void func_205360_a(BlockPos pos, T target, int delay)
	{
	}

	static <T> ITickList<T> empty()
	{
		return new ITickList<T>()
		{
		};
	}
}
