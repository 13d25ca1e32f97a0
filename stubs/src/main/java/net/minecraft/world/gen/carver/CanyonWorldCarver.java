// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.carver;

import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.feature.ProbabilityConfig;

// Ravines: a start carves one plain tall, narrow tunnel through the chunk.
public class CanyonWorldCarver extends WorldCarver<ProbabilityConfig>
{
	public CanyonWorldCarver(Codec<ProbabilityConfig> codec)
	{
		super(codec, 256);
	}

	@Override
	public boolean func_212868_a_(Random rand, int chunkX, int chunkZ, ProbabilityConfig config)
	{
		return rand.nextFloat() <= config.field_203622_a;
	}

	@Override
	public boolean func_225555_a_(IChunk chunk, Function<BlockPos, Biome> biomeGetter, Random rand, int seaLevel, int chunkXOffset, int chunkZOffset, int chunkX, int chunkZ, BitSet carvingMask, ProbabilityConfig config)
	{
		// The game starts a ravine between heights 20 and 66; this stub starts it anywhere below
		// the carver's height of 256.
		int startY = rand.nextInt(this.field_222720_l);
		return this.carveTunnel(chunk, biomeGetter, rand, seaLevel, chunkXOffset, chunkZOffset, chunkX, chunkZ, carvingMask, startY, 1.5D + rand.nextDouble() * 1.5D, 2.0D, 32 + rand.nextInt(64));
	}
}
