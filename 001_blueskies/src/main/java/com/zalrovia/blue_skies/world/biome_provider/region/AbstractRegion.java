package com.zalrovia.blue_skies.world.biome_provider.region;

import com.zalrovia.blue_skies.world.biome_provider.provider.AbstractBiomeProvider;

import java.util.Random;

/**
 * A square grid of int pixels, scale per side, refined by pixel functions of type T and then baked
 * once into its final form.
 */
public abstract class AbstractRegion<T> {
    public static final int BLOCK_WIDTH = 1024;
    public static final double BLOCK_WIDTH_D = BLOCK_WIDTH;
    public static final double CHUNK_WIDTH_D = 64.0;
    
    public final AbstractBiomeProvider biomeProvider; // The biome provider for the level
    public final long levelSeed; // The level's seed
    public final int regionX; // The region's x position
    public final int regionZ; // The region's z position
    
    /**
     * @see #getScale()
     * @see #setScale(int)
     */
    protected int scale; // The scale of the region
    
    /**
     * Kept equal to scale - 1 by setScale; get uses it as the highest valid index when clamping.
     */
    protected int scaleMinusOne; // The scale of the region, minus one (to speed up math)
    
    /**
     * @see #bake()
     * @see #bakeData()
     */
    private boolean baked = false;
    
    public AbstractRegion(AbstractBiomeProvider biomeProvider, int regionX, int regionZ, int scale) {
        this.biomeProvider = biomeProvider;
        // Vary the seed a bit; a zero seed is replaced by one
        this.levelSeed = (biomeProvider.seed == 0 ? 1 : biomeProvider.seed) * 643001449L;
        this.regionX = regionX;
        this.regionZ = regionZ;
        this.setScale(scale);
    }
    
    /**
     * @return The scale of the region
     */
    public int getScale() {
        return this.scale;
    }
    
    /**
     * Always change scale through here so scaleMinusOne follows it. The data array is not resized,
     * so callers replace it at the same time.
     */
    public void setScale(int scale) {
        this.scale = scale;
        this.scaleMinusOne = scale - 1;
    }
    
    /**
     * @return The pixel data for the region
     */
    public abstract int[][] getData();
    
    // Global = in terms of world coords
    
    /**
     * @see #toGlobalValue(int, int)
     * @return The global x position of the pixel at local position <pre>x</pre>
     */
    public int getGlobalX(int x) {
        return this.toGlobalValue(x, this.regionX);
    }
    
    /**
     * @see #toGlobalValue(int, int)
     * @return The global z position of the pixel at local position <pre>z</pre>
     */
    public int getGlobalZ(int z) {
        return this.toGlobalValue(z, this.regionZ);
    }
    
    /**
     * Converts a local position and region position to global coordinates
     *
     * @param val       The local value
     * @param regionVal The region value
     * @return The global value
     */
    protected int toGlobalValue(int val, int regionVal) {
        // Uses half the scale as the region stride, e.g. scale 128, regionX 3, val 5 gives 3 * 64
        // + 5 = 197.
        int scale = this.scale / 2;
        return regionVal * scale + val;
    }
    
    /**
     * Gets a random number generator based on the seed modifier and the pixel position
     *
     * @param seedModifier The seed modifier
     * @param x            The x position
     * @param z            The z position
     * @return An RNG
     */
    protected Random getRand(long seedModifier, int x, int z) {
        // Global x fills the high 32 bits and global z the low 32. z is masked so a negative z
        // does not sign-extend over x, e.g. (2, -1) packs to 0x00000002FFFFFFFF. The product wraps
        // on overflow, and equal positions with equal modifiers always give equal generators.
        return new Random((this.levelSeed + seedModifier) * ((long) this.getGlobalX(x) << 32 | (long) (this.getGlobalZ(z) & 0xFFFFFFFFL)));
    }
    
    /**
     * Gets the pixel directly at <pre>x</pre> and <pre>z</pre>.
     * <b>WARNING</b>: Only use when you KNOW
     * that the given position will be within array bounds!
     *
     * @param x The x position
     * @param z The z position
     * @return The pixel
     */
    public int getDirect(int x, int z) {
        // No clamping: an index outside 0..scale-1 throws ArrayIndexOutOfBoundsException.
        return this.getData()[x][z];
    }
    
    /**
     * Gets the pixel at <code>x</code> and <code>z</code>, with bounds checking
     *
     * @param x The x position
     * @param z The z position
     * @return The pixel
     */
    public int get(int x, int z) {
        // Out-of-range indices read the nearest edge pixel, e.g. with scale 64, get(-1, 70) reads
        // [0][63]. Assumes the data is scale by scale.
        return this.getData()[x < 0 ? 0 : (x >= this.scale ? this.scaleMinusOne : x)][z < 0 ? 0 : (z >= this.scale ?  this.scaleMinusOne : z)];
    }
    
    /**
     * Convenience method, equivalent to <code>get(x - 1, z)</code>
     *
     * @see #get(int, int)
     */
    public int getLeft(int x, int z) {
        return this.get(x - 1, z);
    }
    
    /**
     * Convenience method, equivalent to <code>get(x + 1, z)</code>
     *
     * @see #get(int, int)
     */
    public int getRight(int x, int z) {
        return this.get(x + 1, z);
    }
    
    /**
     * Convenience method, equivalent to <code>get(x, z-1)</code>
     *
     * @see #get(int, int)
     */
    public int getDown(int x, int z) {
        return this.get(x, z - 1);
    }
    
    /**
     * Convenience method, equivalent to <code>get(x, z+1)</code>
     *
     * @see #get(int, int)
     */
    public int getUp(int x, int z) {
        return this.get(x, z + 1);
    }
    
    /**
     * Bakes the pixel data down
     *
     * @see #bakeData()
     */
    public void bake() {
        // Only the first call bakes and later calls do nothing, so bakeData never runs on already
        // baked data.
        if (!this.baked) {
            this.bakeData();
            this.baked = true;
        }
    }
    
    /**
     * Does the actual baking.
     *
     * @see #bake()
     */
    protected abstract void bakeData();
    
    /**
     * Transforms the pixels, one by one, with a seed modifier of <code>0</code>
     *
     * @see #getRand(long, int, int)
     */
    public void transform(T func) {
        this.transform(func, 0);
    }
    
    /**
     * Transforms the pixels, one by one, with the specified seed modifier
     *
     * @see #getRand(long, int, int)
     */
    public abstract void transform(T func, long seedModifier);
    
}
