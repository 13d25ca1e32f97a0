/*
 * Pairs a Y range with a per-block function that can replace the block the SkiesChunkGenerator
 * would place, given the surface height and block position. DEFAULT passes the original block
 * through; UNORTHODX_VALLEY swaps in the generator's default block where noise runs high, well
 * above the surface.
 */
package com.zalrovia.blue_skies.world.biome_provider.biomes;

import com.zalrovia.blue_skies.world.SkiesChunkGenerator;

import net.minecraft.world.level.block.state.BlockState;

public record BiomeBasedChunkGen(int minY, int maxY, GenFunc genFunc)
{
	public static final BiomeBasedChunkGen DEFAULT = new BiomeBasedChunkGen(0, 0, (original, chunkGen, height, x, y, z) -> original);
	
	public static final BiomeBasedChunkGen UNORTHODX_VALLEY = new BiomeBasedChunkGen(165, 225, (original, chunkGen, height, x, y, z) ->
	{
		// Only blocks more than 16 above the surface height are considered; everything lower keeps
		// its original block.
		if(y > height + 16)
		{
			double scale = 0.006;
			double yScale = 0.01;
			double noiseVal = chunkGen.noiseA.getValue(x * scale, y * yScale, z * scale);
			scale *= 4.0;
			yScale *= 5.0;
			// The coarse sample weighs 0.75 and a second one, at four times the horizontal and
			// five times the vertical frequency, weighs 0.25. For example, 0.9 and 0.5 give 0.8,
			// which is above 0.75 and places a solid block.
			noiseVal = (noiseVal * 0.75) + (chunkGen.noiseA.getValue(x * scale, y * yScale, z * scale) * 0.25);
			if(noiseVal > 0.75)
				return chunkGen.defaultBlock();
		}
		
		return original;
	});
	
	public interface GenFunc
	{
		public BlockState apply(BlockState original, SkiesChunkGenerator chunkGen, int height, int x, int y, int z);
	}
}
