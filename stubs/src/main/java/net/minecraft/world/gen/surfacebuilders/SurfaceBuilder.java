// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.surfacebuilders;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class SurfaceBuilder<C extends ISurfaceBuilderConfig> extends ForgeRegistryEntry<SurfaceBuilder<?>>
{
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder.Default(SurfaceBuilderConfig.field_237203_a_);
	private final Codec<ConfiguredSurfaceBuilder<C>> codec;

	public SurfaceBuilder(Codec<C> codec)
	{
		this.codec = codec == null ? null : codec.xmap(config -> new ConfiguredSurfaceBuilder<>(this, config), configured -> configured.field_215555_b);
	}

	public ConfiguredSurfaceBuilder<C> func_242929_a(C config)
	{
		return new ConfiguredSurfaceBuilder<>(this, config);
	}

	public abstract void func_205610_a_(Random random, IChunk chunk, Biome biome, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, C config);

	// The plain surface: the top of each column of the default block becomes the top block, the few below it the under block.
	private static class Default extends SurfaceBuilder<SurfaceBuilderConfig>
	{
		Default(Codec<SurfaceBuilderConfig> codec)
		{
			super(codec);
		}

		@Override
		public void func_205610_a_(Random random, IChunk chunk, Biome biome, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, SurfaceBuilderConfig config)
		{
			BlockPos.Mutable pos = new BlockPos.Mutable();
			int depth = -1;
			// In this stub, noise and random go unused and the under layer is a fixed three
			// blocks; the game's default builder derives that depth from the noise.
			for (int y = startHeight; y >= 0; --y)
			{
				pos.func_181079_c(x, y, z);
				BlockState state = chunk.func_180495_p(pos);
				if (state != defaultBlock)
				{
					depth = -1;
					continue;
				}
				depth++;
				if (depth == 0)
					chunk.func_177436_a(pos, y < seaLevel ? config.func_204110_c() : config.func_204108_a(), false);
				else if (depth < 4)
					chunk.func_177436_a(pos, config.func_204109_b(), false);
			}
		}
	}
}
