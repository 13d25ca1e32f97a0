/*
 * Holds a grid of terrain heights for one region, started from the height that each biome in the
 * paired BiomeRegion gives. Pixel functions refine it through transform in the same centre-band
 * way as BiomeRegion. Bake keeps the centre half, clamped to the provider's height range. Global
 * positions are mapped to block coordinates, so random draws line up with world positions.
 */
package com.zalrovia.blue_skies.world.biome_provider.region;

import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeIds;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.height.HeightPixelFunction;
import com.zalrovia.blue_skies.world.biome_provider.provider.AbstractBiomeProvider;

import net.minecraft.util.Mth;

public class HeightRegion
        extends AbstractRegion<HeightPixelFunction> {
    
    public final BiomeRegion biomeRegion;
    
    /**
     * @see #getData()
     */
    private int[][] heights;
    
    public HeightRegion(AbstractBiomeProvider biomeProvider, int regionX, int regionZ, int scale, BiomeRegion biomeRegion) {
        super(biomeProvider, regionX, regionZ, scale);
        this.biomeRegion = biomeRegion;
        this.heights = new int[scale][scale];
        for (int x = 0; x < scale; ++x) {
            for (int z = 0; z < scale; ++z) {
                // The biome grid must be at least scale cells per side, and its IDs are read as
                // they stand at construction.
                this.heights[x][z] = BiomeIds.getData(biomeRegion.getData()[x][z]).height();
            }
        }
    }
    
    @Override
    protected int toGlobalValue(int val, int regionVal) {
        int scale = this.scale / 2;
        // At scale 512, half is 256 and coordScale is 4, so local cell 10 in region 2 maps to 2 *
        // 1024 + 40 = 2088. Scale must be at least 2, or the division throws.
        int coordScale = AbstractRegion.BLOCK_WIDTH / scale;
        return regionVal * (scale * coordScale) + val * coordScale;
    }
    
    @Override
    public int[][] getData() {
        return this.heights;
    }
    
    @Override
    protected void bakeData() {
        int scale = this.scale / 2;
        int offset = scale / 2;
        // Crop to the centre of the region and clamp to the provider's height range
        int[][] heights = new int[scale][scale];
        for (int x = 0; x < scale; ++x) {
            for (int z = 0; z < scale; ++z) {
                // Heights outside minY to maxY are pulled to the nearest bound.
                heights[x][z] = Mth.clamp(this.heights[x + offset][z + offset], this.biomeProvider.minY, this.biomeProvider.maxY);
            }
        }
        this.setScale(scale);
        this.heights = heights;
    }
    
    @Override
    public void transform(HeightPixelFunction func, long seedModifier) {
        int[][] heights = new int[this.scale][this.scale];
        int offset = (this.scale - Math.min(this.scale, this.scale / 2 + 16)) / 2;
        int offsetInv = this.scale - offset;
        int offsetDown = Math.max(offset - 1, 0);
        int offsetUp = Math.min(offsetInv + 1, this.scale - 1);
        for (int x = offsetDown; x <= offsetUp; ++x) {
            int[] heightsX = heights[x];
            int[] thisHeightsX = this.heights[x];
            for (int z = offsetDown; z <= offsetUp; ++z) {
                if (x >= offset && x <= offsetInv && z >= offset && z <= offsetInv) {
                    // func reads the old heights through this until the swap below, and cells
                    // outside offsetDown to offsetUp stay 0.
                    heightsX[z] = func.transformPixel(this, x, z, this.getRand(seedModifier, x, z));
                } else {
                    // Border pixels are copied unchanged
                    heightsX[z] = thisHeightsX[z];
                }
            }
        }
        this.heights = heights;
    }
    
}
