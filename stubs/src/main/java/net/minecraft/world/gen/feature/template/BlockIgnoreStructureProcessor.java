// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.template;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

// Leaves out the listed blocks; the constants are named by the blocks they leave out.
public class BlockIgnoreStructureProcessor extends StructureProcessor
{
	public static final BlockIgnoreStructureProcessor field_215204_a = new BlockIgnoreStructureProcessor(List.of());
	public static final BlockIgnoreStructureProcessor field_215206_c = new BlockIgnoreStructureProcessor(List.of());
	private final List<Block> toIgnore;

	public BlockIgnoreStructureProcessor(List<Block> toIgnore)
	{
		this.toIgnore = toIgnore;
	}

	@Override
	@Nullable
	public Template.BlockInfo process(IWorldReader world, BlockPos pos, BlockPos piecePos, Template.BlockInfo existing, Template.BlockInfo placed, PlacementSettings settings, @Nullable Template template)
	{
		return placed.field_186243_b != null && this.toIgnore.contains(placed.field_186243_b.func_177230_c()) ? null : placed;
	}

	@Override
	protected IStructureProcessorType<?> func_215192_a()
	{
		return () -> null;
	}
}
