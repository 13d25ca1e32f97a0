// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;

// The later biome; the 1.16 biome extends it, so a biome of either era's code is one object.
public class Biome extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.biome.Biome>
{
	public boolean coldEnoughToSnow(BlockPos pos)
	{
		return false;
	}

	public Biome.Precipitation getPrecipitationAt(BlockPos pos)
	{
		return this.coldEnoughToSnow(pos) ? Biome.Precipitation.SNOW : Biome.Precipitation.RAIN;
	}

	public Biome.Precipitation m_264600_(BlockPos pos)
	{
		return this.getPrecipitationAt(pos);
	}

	public boolean m_198906_(BlockPos pos)
	{
		return this.coldEnoughToSnow(pos);
	}

	public enum Precipitation
	{
		NONE, RAIN, SNOW;
	}
}
