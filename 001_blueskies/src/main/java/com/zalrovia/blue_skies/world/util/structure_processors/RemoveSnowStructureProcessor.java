/*
 * Structure processor that, in biomes whose rain type is not SNOW, rewrites placed template blocks
 * to drop their snowy forms. It is stateless, so one INSTANCE with a unit codec serves every use.
 */
package com.zalrovia.blue_skies.world.util.structure_processors;

import com.zalrovia.blue_skies.registries.SkiesStructureProcessors;
import com.mojang.serialization.Codec;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.block.GrassBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.template.IStructureProcessorType;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.Template.BlockInfo;

public class RemoveSnowStructureProcessor extends StructureProcessor
{
	public static final RemoveSnowStructureProcessor INSTANCE = new RemoveSnowStructureProcessor();
	/**
	 * A unit codec writes no data and always decodes to INSTANCE.
	 */
	public static final Codec<RemoveSnowStructureProcessor> CODEC = Codec.unit(() -> INSTANCE);

	@Override
	@Nullable
	public BlockInfo process(IWorldReader world, BlockPos pos, BlockPos pos2, BlockInfo existing, BlockInfo placed, PlacementSettings settings, @Nullable Template template)
	{
		// The biome is looked up at pos, not at the placed block's own position.
		Biome biome = world.func_226691_t_(pos);
		// In snowy biomes every block passes through untouched.
		if (biome.func_201851_b() != Biome.RainType.SNOW)
		{
			// Matches the field_196658_i default state with the GrassBlock property set to true,
			// compared by identity because block states are shared instances, or any state of
			// field_150346_d; both become the plain field_196658_i default state.
			if (placed.field_186243_b == Blocks.field_196658_i.func_176223_P().func_206870_a(GrassBlock.field_196382_a, true) || placed.field_186243_b.func_177230_c() == Blocks.field_150346_d)
			{
				// The position is kept, but the new BlockInfo carries null NBT.
				return new BlockInfo(placed.field_186242_a, Blocks.field_196658_i.func_176223_P(), null);
			}

			// States of field_150433_aE are replaced by the default state of field_150350_a at the
			// same position.
			if (placed.field_186243_b.func_177230_c() == Blocks.field_150433_aE)
			{
				return new BlockInfo(placed.field_186242_a, Blocks.field_150350_a.func_176223_P(), null);
			}
		}

		return placed;
	}

	@Override
	protected IStructureProcessorType<RemoveSnowStructureProcessor> func_215192_a()
	{
		return SkiesStructureProcessors.REMOVE_SNOW;
	}
}
