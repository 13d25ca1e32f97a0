// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockAndTintGetter, CollisionGetter
{
	// An empty block is air.
	default boolean isEmptyBlock(BlockPos pos)
	{
		net.minecraft.world.level.block.state.BlockState state = this.getBlockState(pos);
		return state == null || state.m_60795_();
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

	// The column's height for the heightmap of that kind, read from the level's blocks.
	default int getHeight(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z)
	{
		net.minecraft.world.gen.Heightmap.Type kind = net.minecraft.world.gen.Heightmap.Type.valueOf(type.name());
		return net.minecraft.world.gen.Heightmap.columnHeight(y -> kind.counts(this.getBlockState(new BlockPos(x, y, z))), this.getMinBuildHeight(), this.getMaxBuildHeight());
	}

	default boolean isWaterAt(BlockPos pos)
	{
		net.minecraft.world.level.material.FluidState fluid = this.getFluidState(pos);
		return fluid != null && fluid.is(net.minecraft.tags.FluidTags.WATER);
	}
}
