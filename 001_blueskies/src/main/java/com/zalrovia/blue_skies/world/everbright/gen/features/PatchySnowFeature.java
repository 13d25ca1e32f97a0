/*
 * Places at most one snow block at the world surface above a given position, as the placeBlock
 * step of PatchyBlockFeature. Snow goes down only when the surface spot passes func_175623_d, the
 * snow state passes its own func_196955_c check, and the block below is neither in INVALID_BLOCKS
 * nor a HugeMushroomBlock. After placing, the block below gets its
 * BlockStateProperties.field_208196_w flag set when it has that property.
 */
package com.zalrovia.blue_skies.world.everbright.gen.features;

import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.world.general_features.PatchyBlockFeature;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HugeMushroomBlock;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.LazyValue;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class PatchySnowFeature extends PatchyBlockFeature<NoFeatureConfig>
{
	// blocks that snow should never be placed on
	private static final LazyValue<Set<Block>> INVALID_BLOCKS = new LazyValue<>(() ->
	{
		return ImmutableSet.of(SkiesBlocks.stripped_frostbright_wood, SkiesBlocks.frostbright_planks, SkiesBlocks.midnight_glass);
	});

	public PatchySnowFeature(Codec<NoFeatureConfig> codec)
	{
		super(codec);
	}

	@Override
	public void placeBlock(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos placementPos, NoFeatureConfig config)
	{
		BlockPos pos = world.func_205770_a(Heightmap.Type.WORLD_SURFACE, placementPos);
		if (world.func_175623_d(pos))
		{
			BlockState placementState = Blocks.field_150433_aE.func_176223_P();
			if (placementState.func_196955_c(world, pos) && !INVALID_BLOCKS.func_179281_c().contains(world.func_180495_p(pos.func_177977_b()).func_177230_c()))
			{
				BlockState lowerState = world.func_180495_p(pos.func_177977_b());

				if (!(lowerState.func_177230_c() instanceof HugeMushroomBlock))
				{
					world.func_180501_a(pos, placementState, 2);

					// Blocks below that lack this property keep their state unchanged.
					if (lowerState.func_235901_b_(BlockStateProperties.field_208196_w))
						world.func_180501_a(pos.func_177977_b(), lowerState.func_206870_a(BlockStateProperties.field_208196_w, true), 2);
				}
			}
		}
	}
}
