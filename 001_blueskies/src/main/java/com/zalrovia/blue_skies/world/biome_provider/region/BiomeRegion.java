/*
 * Holds a square grid of biome IDs for one region, built at twice the requested width and seeded
 * with plains. Callers refine it with transform passes and upscale, then bake, which keeps the
 * centre half and replaces each ID with its alias. Each pass fills a fresh array and swaps it in
 * at the end.
 */
package com.zalrovia.blue_skies.world.biome_provider.region;

import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeIds;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.BiomeFuncs;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.biome.BiomePixelFunction;
import com.zalrovia.blue_skies.world.biome_provider.provider.AbstractBiomeProvider;

public class BiomeRegion
        extends AbstractRegion<BiomePixelFunction> {
    
    /**
     * @see #getData()
     */
    private int[][] biomes;
    
    public BiomeRegion(AbstractBiomeProvider biomeProvider, int regionX, int regionZ, int scale) {
        // Doubling leaves a margin around the centre, and bakeData crops it back to the requested
        // width.
        super(biomeProvider, regionX, regionZ, scale * 2);
        this.biomes = new int[this.scale][this.scale];
        // Fill with plains biome
        for (int x = 0; x < this.scale; ++x) {
            for (int z = 0; z < this.scale; ++z) {
                this.biomes[x][z] = BiomeIds.PLAINS;
            }
        }
    }
    
    @Override
    public int[][] getData() {
        return this.biomes;
    }
    
    @Override
    protected void bakeData() {
        int scale = this.scale / 2;
        int offset = scale / 2;
        // Crop to the centre of the region and resolve biome aliases
        int[][] biomes = new int[scale][scale];
        for (int x = 0; x < scale; ++x) {
            for (int z = 0; z < scale; ++z) {
                // At scale 512 the result is 256 wide with offset 128, so source cells 128 to 383
                // on each axis survive.
                biomes[x][z] = BiomeIds.getData(this.biomes[x + offset][z + offset]).alias();
            }
        }
        this.setScale(scale);
        this.biomes = biomes;
    }
    
    @Override
    public void transform(BiomePixelFunction func, long seedModifier) {
        int[][] biomes = new int[this.scale][this.scale];
        // Only a centre band is worked on. At scale 512, offset is 120, so cells 120 to 392 run
        // func, 119 and 393 are copied, and the rest stay 0. At scale 32 or less, every cell runs
        // func.
        int offset = (this.scale - Math.min(this.scale, this.scale / 2 + 16)) / 2;
        int offsetInv = this.scale - offset;
        int offsetDown = Math.max(offset - 1, 0);
        int offsetUp = Math.min(offsetInv + 1, this.scale - 1);
        for (int x = offsetDown; x <= offsetUp; ++x) {
            int[] biomesX = biomes[x];
            int[] thisBiomesX = this.biomes[x];
            for (int z = offsetDown; z <= offsetUp; ++z) {
                if (x >= offset && x <= offsetInv && z >= offset && z <= offsetInv) {
                    // this still holds the old grid until the swap below, so func never sees this
                    // pass's results.
                    biomesX[z] = func.transformPixel(this, x, z, this.getRand(seedModifier, x, z));
                } else {
                    // Border pixels are copied unchanged
                    biomesX[z] = thisBiomesX[z];
                }
            }
        }
        this.biomes = biomes;
    }
    
    public void upscale() {
        int scale = this.scale * 2;
        int[][] biomes = new int[scale][scale];
        for (int x = 0; x < scale; ++x) {
            for (int z = 0; z < scale; ++z) {
                // Old cell (3, 5) fills new cells 6 to 7 by 10 to 11.
                biomes[x][z] = this.biomes[x / 2][z / 2];
            }
        }
        this.setScale(scale);
        this.biomes = biomes;
    }
    
    public void upscaleAndEdges(long seedModifier) {
        this.upscale();
        this.transform(BiomeFuncs.FUZZ_EDGES, seedModifier);
        this.transform(BiomeFuncs.SMOOTH_EDGES, seedModifier);
        this.transform(BiomeFuncs.REMOVE_LONELY, seedModifier);
    }
    
}
