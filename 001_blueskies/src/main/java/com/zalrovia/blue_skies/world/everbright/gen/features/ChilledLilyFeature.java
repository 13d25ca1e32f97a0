package com.zalrovia.blue_skies.world.everbright.gen.features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

/**
 * Scatters chilled lily pads on the water of the Slushlands. Each call makes one attempt, jittered
 * up to 7 blocks sideways from the surface position, and places a pad only where the spot is empty
 * and the pad can stay, which means water right below it.
 */
public class ChilledLilyFeature extends Feature<NoFeatureConfig>
{
	public ChilledLilyFeature(Codec<NoFeatureConfig> configFactoryIn)
	{
		super(configFactoryIn);
	}

	@Override
	public boolean func_241855_a(ISeedReader worldIn, ChunkGenerator generator, Random rand, BlockPos position, NoFeatureConfig config)
	{
		BlockPos pos = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), 0, rand.nextInt(8) - rand.nextInt(8));
		BlockState lily = SkiesBlocks.chilled_lily_pad.func_176223_P();

		if (worldIn.func_175623_d(pos) && lily.func_196955_c(worldIn, pos))
		{
			worldIn.func_180501_a(pos, lily, 2);
			return true;
		}

		return false;
	}
}
