// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.template;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public abstract class StructureProcessor
{
	// Forge's form of processing one block; by default the block is placed as it is.
	@Nullable
	public Template.BlockInfo process(IWorldReader world, BlockPos pos, BlockPos piecePos, Template.BlockInfo existing, Template.BlockInfo placed, PlacementSettings settings, @Nullable Template template)
	{
		return placed;
	}

	protected abstract IStructureProcessorType<?> func_215192_a();
}
