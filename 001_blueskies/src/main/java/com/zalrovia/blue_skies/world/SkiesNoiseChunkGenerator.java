/*
 * Noise chunk generator that keeps the world seed and an MLSimplexNoise seeded from it, so its
 * carving stage can pass that noise to SkyNoiseCarver instances. The codec rebuilds it from the
 * biome source, the seed and the settings, and it reads the seed back from the field the
 * constructor sets. During carving it visits every chunk within 8 chunks of the one being
 * generated and reseeds one shared random for each carver and neighbour. Ordinary carvers
 * therefore reach into this chunk from its neighbours, while noise carvers run once, for the
 * current chunk only.
 */
package com.zalrovia.blue_skies.world;

import com.zalrovia.blue_skies.util.MLSimplexNoise;
import com.zalrovia.blue_skies.world.general_features.carver.SkyNoiseCarver;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.BitSet;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Supplier;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.BiomeManager;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.NoiseChunkGenerator;
import net.minecraft.world.gen.carver.ConfiguredCarver;

public class SkiesNoiseChunkGenerator extends NoiseChunkGenerator
{
	public static final Codec<SkiesNoiseChunkGenerator> CODEC = RecordCodecBuilder.create((generator) ->
	{
        return generator.group(BiomeProvider.field_235202_a_.fieldOf("biome_source").forGetter((chunkGen) -> 
        {
            return chunkGen.field_222542_c;
        }), 
        Codec.LONG.fieldOf("seed").stable().forGetter((chunkGen) -> 
        {
            return chunkGen.field_236084_w_;
        }),
        DimensionSettings.field_236098_b_.fieldOf("settings").forGetter((chunkGen) -> 
        {
            return chunkGen.field_236080_h_;
        })).apply(generator, generator.stable(SkiesNoiseChunkGenerator::new));
	});
	
	/**
	 * Built from the same seed as the generator, so one seed always gives the same noise carving.
	 */
	public final MLSimplexNoise caveNoise;
	public final long field_236084_w_;

	public SkiesNoiseChunkGenerator(BiomeProvider provider, long seed, Supplier<DimensionSettings> dimSettings)
	{
		super(provider, seed, dimSettings);
		
		this.field_236084_w_ = seed;
		
		this.caveNoise = new MLSimplexNoise(seed);
	}
	
	@Override
	protected Codec<? extends ChunkGenerator> func_230347_a_()
	{
		return CODEC;
	}
	
	@Override
	public ChunkGenerator func_230349_a_(long seed)
	{
		return new SkiesNoiseChunkGenerator(this.field_222542_c.func_230320_a_(seed), seed, this.field_236080_h_);
	}
	
	@Override
	public void func_230350_a_(long seed, BiomeManager biomeManager, IChunk chunk, GenerationStage.Carving carvingStage) 
	{
		BiomeManager biomemanager = biomeManager.func_226835_a_(this.field_222542_c);
		SharedSeedRandom sharedseedrandom = new SharedSeedRandom();
		ChunkPos chunkpos = chunk.func_76632_l();
		int chunkX = chunkpos.field_77276_a;
		int chunkZ = chunkpos.field_77275_b;
		// The biome is sampled at quarter-block resolution by shifting the chunk coordinates left
		// by 2, so chunk 3 gives 12, with y fixed at 0. The carvers of this one biome are then
		// tried for all surrounding chunks.
		Biome biome = this.field_222542_c.func_225526_b_(chunkpos.field_77276_a << 2, 0, chunkpos.field_77275_b << 2);
		BiomeGenerationSettings biomegenerationsettings = biome.func_242440_e();
		// The cast needs the chunk to be a ChunkPrimer at this stage. The returned mask is shared
		// by every carver below, so a block one carver has marked is skipped by the others.
		BitSet bitset = ((ChunkPrimer)chunk).func_230345_b_(carvingStage);

		// The inclusive bounds give a 17 by 17 window, 289 chunks, from chunkX - 8 to chunkX + 8.
		for(int xOffset = chunkX - 8; xOffset <= chunkX + 8; ++xOffset)
		{
			for(int zOffset = chunkZ - 8; zOffset <= chunkZ + 8; ++zOffset)
			{
				List<Supplier<ConfiguredCarver<?>>> list = biomegenerationsettings.func_242489_a(carvingStage);
				ListIterator<Supplier<ConfiguredCarver<?>>> listiterator = list.listIterator();

				while(listiterator.hasNext()) 
				{
					int index = listiterator.nextIndex();
					ConfiguredCarver<?> configuredcarver = listiterator.next().get();
					// The seed is the world seed plus the carver's list index and the neighbour's
					// coordinates, so each carver and neighbour pair replays the same sequence
					// whichever chunk is being generated. This happens before the type check, so a
					// noise carver also gets a random fixed for the current chunk.
					sharedseedrandom.func_202425_c(seed + (long)index, xOffset, zOffset);
					
					// noise carvers only run once, for the chunk being generated
					if(configuredcarver.field_222732_a instanceof SkyNoiseCarver)
					{
						// Only the pass in which the neighbour is the current chunk runs the noise
						// carver, and it gets the shared caveNoise.
						if(xOffset - chunkX == 0 && zOffset - chunkZ == 0)
						{
							((SkyNoiseCarver)configuredcarver.field_222732_a).carve(chunk, sharedseedrandom, chunkX, chunkZ, caveNoise);
						}
					}
					else if(configuredcarver.func_222730_a(sharedseedrandom, xOffset, zOffset)) 
					{
						// A carver whose chance check passes carves its shape, which starts in the
						// neighbour chunk, into this chunk and marks the shared mask.
						configuredcarver.func_227207_a_(chunk, biomemanager::func_226836_a_, sharedseedrandom, this.func_230356_f_(), xOffset, zOffset, chunkX, chunkZ, bitset);
					}
				}
			}
		}
	}
	
}
