// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes
{
	public static final ResourceKey<Biome> f_48202_ = ResourceKey.create(Registries.BIOME, new ResourceLocation("plains"));
}
