/*
 * Sets up the "Crystal Dunes" biome properties with fixed float values and one extra no-argument
 * builder call.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.properties;

import net.minecraft.world.biome.Biome;

public class CrystalDunesProperties extends Biome.BiomeProperties
{

	public CrystalDunesProperties()
	{
        super("Crystal Dunes");
        this.func_185395_b(0.5F);
        this.func_185396_a();
        this.func_185398_c(0.125F); 
        this.func_185400_d(0.2F);
	}

}
