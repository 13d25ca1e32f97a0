/*
 * Structure processor that sets CAN_GROW to false on every placed state that has that property and
 * passes all other blocks through. It holds no state, so one INSTANCE with a unit codec covers
 * every use.
 */
package com.zalrovia.blue_skies.world.util.structure_processors;

import com.zalrovia.blue_skies.blocks.natural.SkyVineBlock;
import com.zalrovia.blue_skies.registries.SkiesStructureProcessors;
import com.mojang.serialization.Codec;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.gen.feature.template.IStructureProcessorType;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.Template.BlockInfo;

/**
 * this processor makes all sky vines static and unable to grow
 */
public class VinesProcessor extends StructureProcessor
{
	public static final VinesProcessor INSTANCE = new VinesProcessor();
	/**
	 * The unit codec stores nothing and always decodes back to INSTANCE.
	 */
	public static final Codec<VinesProcessor> CODEC = Codec.unit(() -> INSTANCE);

	@Override
	@Nullable
	public BlockInfo process(IWorldReader world, BlockPos pos, BlockPos pos2, BlockInfo existing, BlockInfo placed, PlacementSettings settings, @Nullable Template template)
	{
		// The check uses the property, not the block, so any block whose state carries
		// SkyVineBlock.CAN_GROW is frozen.
		if (placed.field_186243_b.func_235901_b_(SkyVineBlock.CAN_GROW))
			placed = new BlockInfo(placed.field_186242_a, placed.field_186243_b.func_206870_a(SkyVineBlock.CAN_GROW, false), null);

		return placed;
	}

	@Override
	protected IStructureProcessorType<VinesProcessor> func_215192_a()
	{
		// The returned type is what ties this processor to its registered codec.
		return SkiesStructureProcessors.VINES;
	}
}
