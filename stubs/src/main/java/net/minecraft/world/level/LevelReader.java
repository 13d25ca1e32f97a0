// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockAndTintGetter, CollisionGetter
{
	default boolean isEmptyBlock(BlockPos pos)
	{
		return this.getBlockState(pos) == null;
	}

	default boolean m_46859_(BlockPos pos)
	{
		return this.isEmptyBlock(pos);
	}

	default int getSeaLevel()
	{
		return 63;
	}

	default boolean canSeeSky(BlockPos pos)
	{
		return true;
	}

	default net.minecraft.core.RegistryAccess registryAccess()
	{
		return null;
	}

	default boolean isClientSide()
	{
		return false;
	}

	default int getHeight(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z)
	{
		return this.getMinBuildHeight();
	}

	default boolean isWaterAt(BlockPos pos)
	{
		net.minecraft.world.level.material.FluidState fluid = this.getFluidState(pos);
		return fluid != null && fluid.is(net.minecraft.tags.FluidTags.WATER);
	}
}
