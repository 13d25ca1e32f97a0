/*
 * Builds the settings for Calming Skies: its name, then 0.6, 0.6, 0.2 and 0.2 given to four
 * inherited setters.
 */
package com.zalrovia.blue_skies.world.everbright.biome.properties;

import net.minecraft.world.biome.Biome;

public class CalmingSkiesProperties extends Biome.BiomeProperties
{

	public CalmingSkiesProperties()
	{
        super("Calming Skies");
        this.func_185410_a(0.6F);
        this.func_185395_b(0.6F);
        this.func_185398_c(0.2F);
        this.func_185400_d(0.2F);
	}

}
