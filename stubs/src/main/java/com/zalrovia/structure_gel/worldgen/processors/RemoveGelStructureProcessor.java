// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.worldgen.processors;

import com.mojang.serialization.Codec;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.gen.feature.template.IStructureProcessorType;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.Template;

// Takes the library's own marker blocks out of a placed structure; there are none here, so blocks pass as they are.
public class RemoveGelStructureProcessor extends StructureProcessor
{
	public static final RemoveGelStructureProcessor INSTANCE = new RemoveGelStructureProcessor();
	public static final Codec<RemoveGelStructureProcessor> CODEC = Codec.unit(() -> INSTANCE);

	@Override
	@Nullable
	public Template.BlockInfo process(IWorldReader world, BlockPos pos, BlockPos piecePos, Template.BlockInfo existing, Template.BlockInfo placed, PlacementSettings settings, @Nullable Template template)
	{
		return placed;
	}

	@Override
	protected IStructureProcessorType<RemoveGelStructureProcessor> func_215192_a()
	{
		return () -> CODEC;
	}
}
