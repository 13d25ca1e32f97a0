/*
 * Gives the Brightlands biome its name and four float settings, applied in order by inherited
 * setters when built.
 */
package com.zalrovia.blue_skies.world.everbright.biome.properties;

import net.minecraft.world.biome.Biome;

public class BrightlandsProperties extends Biome.BiomeProperties
{

	public BrightlandsProperties()
	{
        super("Brightlands");
        this.func_185410_a(0.5F);
        this.func_185395_b(0.5F);
        this.func_185398_c(0.125F);
        this.func_185400_d(0.05F);
	}

}
