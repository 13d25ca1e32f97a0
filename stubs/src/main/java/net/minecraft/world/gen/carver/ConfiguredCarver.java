// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.carver;

import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;

public class ConfiguredCarver<WC extends ICarverConfig>
{
	public final WorldCarver<WC> field_222732_a;
	public final WC field_222733_b;

	public ConfiguredCarver(WorldCarver<WC> carver, WC config)
	{
		this.field_222732_a = carver;
		this.field_222733_b = config;
	}

	public boolean func_222730_a(Random rand, int chunkX, int chunkZ)
	{
		return this.field_222732_a.func_212868_a_(rand, chunkX, chunkZ, this.field_222733_b);
	}

	public boolean func_227207_a_(IChunk chunk, Function<BlockPos, Biome> biomeGetter, Random rand, int seaLevel, int chunkXOffset, int chunkZOffset, int chunkX, int chunkZ, BitSet carvingMask)
	{
		return this.field_222732_a.func_225555_a_(chunk, biomeGetter, rand, seaLevel, chunkXOffset, chunkZOffset, chunkX, chunkZ, carvingMask, this.field_222733_b);
	}
}
