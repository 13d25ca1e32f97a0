package com.zalrovia.blue_skies.world.biome_provider.region;

import com.zalrovia.blue_skies.world.biome_provider.provider.AbstractBiomeProvider;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ChunkPos;

/**
 * <p>Represents a "baked" area of generated world data, which includes the
 * final smoothed out biome and height data. Has methods
 * for saving and loading in from disk.</p>
 */
public class BakedWorldRegion {
    
    // The version of the saved data format, written into the compound tag.
    private static final byte DATA_VERSION = 1;
    
    // The region's x position
    private final int regionX;
    
    // The region's z position
    private final int regionZ;
    
    // The coordinate scale for mapping contained data values to world coordinates.
    private final double coordScale;
    /**
     * Cached so lookups skip the multiply and floor when one cell is one block.
     */
    private final boolean shouldRescale;
    
    // The size of the biome data grid. Always a power of two.
    private final int biomeSize;
    
    // The biomes in a 1D array, indexed by x * biomeSize + z
    private final byte[] biomes;
    
    // The size of the height data grid. Always a power of two. Can differ from biome size.
    private final int heightSize;
    
    // The heights in a 1D array, indexed by x * heightSize + z
    private final short[] heights;
    
    // Keys for the CompoundTag
    private static final String DATA_VERSION_KEY = "data_version";
    private static final String REGION_POS_KEY = "pos";
    private static final String COORD_SCALE_KEY = "coord_scale";
    private static final String BIOME_SIZE_KEY = "biome_size";
    private static final String BIOMES_KEY = "biomes";
    private static final String HEIGHT_SIZE_KEY = "height_size";
    private static final String HEIGHTS_KEY = "heights";
    
    public BakedWorldRegion(BiomeRegion biomeRegion, HeightRegion heightRegion) {
        // Both regions must share scale and position so their baked grids cover the same blocks.
        if (biomeRegion.scale != heightRegion.scale) {
            throw new IllegalStateException(String.format(
                    "The BiomeRegion has a different scale than the HeightRegion at [%d, %d]",
                    biomeRegion.regionX * AbstractRegion.BLOCK_WIDTH,
                    biomeRegion.regionZ * AbstractRegion.BLOCK_WIDTH));
        }
        
        if (biomeRegion.regionX != heightRegion.regionX || biomeRegion.regionZ != heightRegion.regionZ) {
            throw new IllegalStateException(String.format(
                    "BiomeRegion[%d, %d] has a different position than the HeightRegion[%d, %d]",
                    biomeRegion.regionX,
                    biomeRegion.regionZ,
                    heightRegion.regionX,
                    heightRegion.regionZ));
        }
        
        // Baking crops and replaces the arrays and the scale, so it must come before getData and
        // the scale read below. bake does nothing on a region that is already baked.
        biomeRegion.bake();
        heightRegion.bake();
        
        this.regionX = biomeRegion.regionX;
        this.regionZ = biomeRegion.regionZ;
        // Uses the baked scale, e.g. 256 / 1024 = 0.25, so one cell covers 4 by 4 blocks.
        this.coordScale = (double) biomeRegion.scale / (double) AbstractRegion.BLOCK_WIDTH;
        this.shouldRescale = this.coordScale != 1.0;
        
        int[][] biomes = biomeRegion.getData();
        // Sizes come from the array length. getWithinScale masks with size - 1, so they must be
        // powers of two.
        this.biomeSize = biomes.length;
        this.biomes = new byte[this.biomeSize * this.biomeSize];
        for (int x = 0; x < this.biomeSize; ++x) {
            for (int z = 0; z < this.biomeSize; ++z) {
                // The cast keeps the low 8 bits, so ids outside -128..127 wrap.
                this.biomes[x * this.biomeSize + z] = (byte) biomes[x][z];
            }
        }
        
        int[][] heights = heightRegion.getData();
        this.heightSize = heights.length;
        this.heights = new short[this.heightSize * this.heightSize];
        for (int x = 0; x < this.heightSize; ++x) {
            for (int z = 0; z < this.heightSize; ++z) {
                // The cast keeps the low 16 bits, so heights outside the short range wrap.
                this.heights[x * this.heightSize + z] = (short) heights[x][z];
            }
        }
    }
    
    /**
     * Unpacks baked environment data from a CompoundTag.
     *
     * @param tag The tag containing the baked data.
     */
    public BakedWorldRegion(CompoundTag tag) {
        int[] pos = tag.getIntArray(REGION_POS_KEY);
        // Fewer than two entries is rejected; any extra entries are ignored.
        if (pos.length < 2) {
            throw new IllegalStateException(String.format(
                    "Biome region loaded from tag has an invalid \"%s\" field. It must be an int array of size 2. " +
                            "Actual value: %s",
                            REGION_POS_KEY,
                            tag.get(REGION_POS_KEY).getAsString()));
        }
        this.regionX = pos[0];
        this.regionZ = pos[1];
        
        this.coordScale = tag.getDouble(COORD_SCALE_KEY);
        this.shouldRescale = this.coordScale != 1.0;
        
        this.biomeSize = tag.getInt(BIOME_SIZE_KEY);
        this.biomes = tag.getByteArray(BIOMES_KEY);
        
        this.heightSize = tag.getInt(HEIGHT_SIZE_KEY);
        int[] compressedHeights = tag.getIntArray(HEIGHTS_KEY);
        // Decompress heights
        short[] heights = new short[compressedHeights.length * 2];
        // Each int holds two heights, the first in the high 16 bits and the second in the low 16
        // bits; both are read back with their sign.
        for (int i = 0; i < compressedHeights.length; ++i) {
            int h = compressedHeights[i];
            int heightIndex = i * 2;
            
            // E.g. 0x00400050 unpacks to 64 and 80.
            heights[heightIndex] = (short) (h >> 16);
            heights[heightIndex + 1] = (short) h;
        }
        this.heights = heights;
    }
    
    /**
     * Packs baked environment data down into a CompoundTag.
     *
     * @return The tag containing the baked data.
     */
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        
        tag.putByte(DATA_VERSION_KEY, DATA_VERSION);
        
        tag.putIntArray(REGION_POS_KEY, new int[]{this.regionX, this.regionZ});
        tag.putDouble(COORD_SCALE_KEY, this.coordScale);
        
        tag.putInt(BIOME_SIZE_KEY, this.biomeSize);
        tag.putByteArray(BIOMES_KEY, this.biomes);
        
        tag.putInt(HEIGHT_SIZE_KEY, this.heightSize);
        // Compress heights
        int[] compressedHeights = new int[this.heights.length / 2];
        // Packs heights in pairs, e.g. 64 and 80 become 64 << 16 | 80 = 0x00400050. The pair count
        // relies on heights.length being even, which holds for a power-of-two heightSize of at
        // least 2.
        for (int i = 0; i < this.heights.length; i += 2) {
            compressedHeights[i / 2] = (this.heights[i] << 16) | (this.heights[i + 1] & 0xFFFF);
        }
        tag.putIntArray(HEIGHTS_KEY, compressedHeights);
        
        return tag;
    }
    
    /**
     * Gets biome ID at (x, z).
     *
     * @param x The x-position (in block coordinates).
     * @param z The z-position (in block coordinates).
     * @return The biome's ID.
     */
    public int getBiome(int x, int z) {
        return this.getWithinScale(this.biomes, this.biomeSize, x, z);
    }
    
    /**
     * Gets the Y position of a block at (x, z).
     *
     * @param x        The x-position (in block coordinates).
     * @param z        The z-position (in block coordinates).
     * @param biomeProv the level's biome provider.
     * @return The Y position.
     */
    public int getHeight(int x, int z, AbstractBiomeProvider biomeProv) {
        // Samples every offset with dx² + dz² <= 49, a radius-7 disc of 149 points. count is
        // therefore never zero, and the result is their integer mean, truncated toward zero.
        int total = 0;
        int count = 0;
        
        // Averages the heights within a circle around a noise-shifted position.
        final double noiseScale = 0.01;
        double na = biomeProv.noiseA.getValue((double) x * noiseScale, (double) z * noiseScale, false);
        double nb = biomeProv.noiseB.getValue((double) x * noiseScale, (double) z * noiseScale, false);
        
        // Shift the sample centre by up to this many blocks, driven by the noise
        final int offset = 4;
        int xO = (int) Math.round(na * offset);
        int zO = (int) Math.round(nb * offset);
        
        final int scale = 7;
        final int r2 = scale * scale;
        
        // Block bounds of this region, e.g. regionX -1 spans -1024..-1.
        final int minX = this.regionX * AbstractRegion.BLOCK_WIDTH;
        final int maxX = minX + AbstractRegion.BLOCK_WIDTH - 1;
        final int minZ = this.regionZ * AbstractRegion.BLOCK_WIDTH;
        final int maxZ = minZ + AbstractRegion.BLOCK_WIDTH - 1;
        
        for (int dx = -scale; dx <= scale; ++dx) {
            final int dx2 = dx * dx;
            for (int dz = -scale; dz <= scale; ++dz) {
                int xPos = x + dx + xO;
                int zPos = z + dz + zO;
                if ((dx2 + dz * dz) <= r2) {
                    // Positions outside this region are read from the neighbouring region
                    BakedWorldRegion region;
                    if (xPos < minX || xPos > maxX || zPos < minZ || zPos > maxZ) {
                        // Each sample then uses that region's own grid size and coordinate scale.
                        region = biomeProv.getWorldRegion(new ChunkPos(new BlockPos(xPos, 0, zPos)));
                    } else {
                        region = this;
                    }
                    
                    count++;
                    total += region.getWithinScale(region.heights, region.heightSize, xPos, zPos);
                }
            }
        }
        
        return total / count;
    }
    
    public int getHeight(int x, int z) {
        return this.getWithinScale(this.heights, this.heightSize, x, z);
    }
    
    private byte getWithinScale(byte[] data, int size, int x, int z) {
        if (this.shouldRescale) {
            // Uses floor, not a cast, so negative positions round down: -1 * 0.25 becomes -1, not
            // 0.
            x = (int) Math.floor((double) x * this.coordScale);
            z = (int) Math.floor((double) z * this.coordScale);
        }
        
        // This is faster than a modulo operation.
        int s = size - 1;
        // Equal to a non-negative modulo only because size is a power of two, e.g. size 256 maps x
        // = -3 to 253.
        return data[(x & s) * size + (z & s)];
    }
    
    private short getWithinScale(short[] data, int size, int x, int z) {
        if (this.shouldRescale) {
            x = (int) Math.floor((double) x * this.coordScale);
            z = (int) Math.floor((double) z * this.coordScale);
        }
        
        int s = size - 1;
        // Same rescale and wrap as the byte lookup above.
        return data[(x & s) * size + (z & s)];
    }
}
