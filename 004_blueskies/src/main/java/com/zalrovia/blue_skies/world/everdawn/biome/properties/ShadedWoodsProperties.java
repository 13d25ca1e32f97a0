/*
 * Sets up the "Shaded Woodlands" biome properties with fixed values 0.5, 0.1 and 0.1.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.properties;

import net.minecraft.world.biome.Biome;

public class ShadedWoodsProperties extends Biome.BiomeProperties
{

	public ShadedWoodsProperties()
	{
        super("Shaded Woodlands");
        this.func_185395_b(0.5F);
        this.func_185398_c(0.1F); 
        this.func_185400_d(0.1F);
	}

}
