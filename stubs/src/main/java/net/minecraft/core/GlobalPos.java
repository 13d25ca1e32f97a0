// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record GlobalPos(ResourceKey<Level> dimension, BlockPos pos)
{
	public BlockPos m_122646_()
	{
		return this.pos;
	}

	public ResourceKey<Level> m_122640_()
	{
		return this.dimension;
	}

	public static GlobalPos of(ResourceKey<Level> dimension, BlockPos pos)
	{
		return new GlobalPos(dimension, pos);
	}
}
