/*
 * Sets up the "Unorthodox Valley" biome properties with fixed values 0.5, 0.2 and 0.7.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.properties;

import net.minecraft.world.biome.Biome;

public class UnorthodoxValleyProperties extends Biome.BiomeProperties
{

	public UnorthodoxValleyProperties()
	{
        super("Unorthodox Valley");
        this.func_185395_b(0.5F);
        this.func_185398_c(0.2F); 
        this.func_185400_d(0.7F);
	}

}
