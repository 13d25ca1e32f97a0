/*
 * Name and four values for Pale Swamplands; its third value, -0.2, is negative, like the -1.0 of
 * Peeking Oceans.
 */
package com.zalrovia.blue_skies.world.everbright.biome.properties;

import net.minecraft.world.biome.Biome;

public class PaleSwamplandsProperties extends Biome.BiomeProperties
{

	public PaleSwamplandsProperties()
	{
        super("Pale Swamplands");
        this.func_185410_a(0.7F);
        this.func_185395_b(0.9F);
        this.func_185398_c(-0.2F);
        this.func_185400_d(0.1F);
	}

}
