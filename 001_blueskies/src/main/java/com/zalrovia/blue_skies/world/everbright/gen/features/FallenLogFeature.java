/*
 * Lays a fallen log of 3 or 4 blocks along X or Z, starting at pos and running in the positive
 * direction. It checks every position first and writes the log only when all are air over dirt, so
 * a failed check never leaves a partial log. The log uses the block state from its Config, turned
 * to lie along the chosen axis.
 */
package com.zalrovia.blue_skies.world.everbright.gen.features;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.common.Tags;

public class FallenLogFeature extends Feature<FallenLogFeature.Config>
{
	public FallenLogFeature(Codec<FallenLogFeature.Config> configFactoryIn)
	{
		super(configFactoryIn);
	}

	@Override
	public boolean func_241855_a(ISeedReader worldIn, ChunkGenerator generator, Random rand, BlockPos pos, FallenLogFeature.Config config)
	{
		Direction.Axis axis = rand.nextBoolean() ? Direction.Axis.X : Direction.Axis.Z;
		// Length is 3 or 4.
		int length = rand.nextInt(2) + 3;

		for (int i = 0; i < length; ++i)
		{
			BlockPos blockPos = pos.func_177982_a(axis == Direction.Axis.X ? i : 0, 0, axis == Direction.Axis.Z ? i : 0);
			// Any state other than air's default state counts as blocked, and the block below must
			// be in the Forge dirt tag.
			if (worldIn.func_180495_p(blockPos) != Blocks.field_150350_a.func_176223_P() || !Tags.Blocks.DIRT.func_230235_a_(worldIn.func_180495_p(blockPos.func_177977_b()).func_177230_c()))
				return false;
		}

		for (int i = 0; i < length; ++i)
		{
			BlockPos blockPos = pos.func_177982_a(axis == Direction.Axis.X ? i : 0, 0, axis == Direction.Axis.Z ? i : 0);
			// Flag 3 notifies neighbours and clients.
			worldIn.func_180501_a(blockPos, config.state.func_206870_a(RotatedPillarBlock.field_176298_M, axis), 3);
		}

		return true;
	}

	public static class Config implements IFeatureConfig
	{
		/**
		 * Serialised as one field named state. The configured block needs the axis property,
		 * because placement sets it.
		 */
		public static final Codec<FallenLogFeature.Config> CODEC = RecordCodecBuilder.create((inst) -> inst.group(BlockState.field_235877_b_.fieldOf("state").forGetter((config) -> config.state)).apply(inst, FallenLogFeature.Config::new));
		public final BlockState state;

		public Config(BlockState state)
		{
			this.state = state;
		}
	}
}
