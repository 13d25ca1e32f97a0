/*
 * Drops a small boulder of the configured block state. The start position is walked down until the
 * block beneath passes one of Feature's two block checks. Then three overlapping rounded blobs are
 * written, each shifted slightly from the last. Nothing is placed if the structure check refuses
 * the position or the walk reaches y 3.
 */
package com.zalrovia.blue_skies.world.general_features;

import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.BlockStateFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.structure.Structure;

public class LargeRockFeature extends Feature<BlockStateFeatureConfig> implements IStructureRestricted
{
	public LargeRockFeature(Codec<BlockStateFeatureConfig> codec)
	{
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockStateFeatureConfig config)
	{
		if (!this.shouldGenerate(world, pos))
			return false;

		// Each step moves pos down one block, and air below never stops the walk, so the rock
		// rests on the first non-air block that either check accepts.
		while (pos.func_177956_o() > 3)
		{
			if (!world.func_175623_d(pos.func_177977_b()))
			{
				Block block = world.func_180495_p(pos.func_177977_b()).func_177230_c();
				if (func_227250_b_(block) || func_227249_a_(block))
					break;
			}

			pos = pos.func_177977_b();
		}

		// Reaching y 3 means no accepted ground was found, so no blocks are placed.
		if (pos.func_177956_o() <= 3)
			return false;

		for (int i2 = 0; i2 < 3; ++i2)
		{
			int width = 2;
			int height = random.nextInt(4);
			int length = 2;
			// Only the height is random (0 to 3), so the radius runs from 4*0.333+0.5 ≈ 1.83 to
			// 7*0.333+0.5 ≈ 2.83. Positions are kept when their squared distance is within roughly
			// 3.36 to 8.01.
			float radius = (width + height + length) * 0.333F + 0.5F;

			for (BlockPos blockpos : BlockPos.func_218278_a(pos.func_177982_a(-width, -height, -length), pos.func_177982_a(width, height, length)))
				if (blockpos.func_177951_i(pos) <= (double) (radius * radius))
					world.func_180501_a(blockpos, config.field_227270_a_, 4);

			// Each offset is -1 or 0 on every axis, so later blobs drift down and toward negative
			// x and z.
			pos = pos.func_177982_a(-1 + random.nextInt(2), -random.nextInt(2), -1 + random.nextInt(2));
		}

		return true;
	}

	@Override
	public boolean isAllowedInside(Structure<?> structure)
	{
		// Villages are excluded here, and every other structure falls back to the interface
		// default.
		if (structure == SkiesStructures.BLUE_SKIES_VILLAGE.getStructure())
			return false;
		else
			return IStructureRestricted.super.isAllowedInside(structure);
	}
}
