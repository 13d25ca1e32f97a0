/*
 * Name and values for Vibrant Jungle; its first, 0.95, is the highest first value among the five
 * biome settings.
 */
package com.zalrovia.blue_skies.world.everbright.biome.properties;

import net.minecraft.world.biome.Biome;

public class VibrantJungleProperties extends Biome.BiomeProperties
{

	public VibrantJungleProperties()
	{
        super("Vibrant Jungle");
        this.func_185410_a(0.95F);
        this.func_185395_b(0.9F);
        this.func_185398_c(0.1F);
        this.func_185400_d(0.2F);
	}

}
