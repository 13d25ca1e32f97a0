/*
 * Sets up Peeking Oceans, whose third value of -1.0 is the lowest among these five biome settings.
 */
package com.zalrovia.blue_skies.world.everbright.biome.properties;

import net.minecraft.world.biome.Biome;

public class PeekingOceansProperties extends Biome.BiomeProperties
{

	public PeekingOceansProperties()
	{
        super("Peeking Oceans");
        this.func_185410_a(0.5F);
        this.func_185395_b(0.5F);
        this.func_185398_c(-1.0F);
        this.func_185400_d(0.1F);
	}

}
