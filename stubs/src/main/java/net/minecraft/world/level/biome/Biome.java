// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;

// The later biome; the 1.16 biome extends it, so a biome of either era's code is one object.
public class Biome extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.biome.Biome>
{
	// Cold enough to snow: the 1.16 biome answers from its temperature; a plain later biome is not.
	public boolean coldEnoughToSnow(BlockPos pos)
	{
		return false;
	}

	// Whether anything falls here at all: the 1.16 biome answers from its rain type.
	protected boolean hasPrecipitation()
	{
		return true;
	}

	// What falls at a spot: nothing in a biome without precipitation, else snow where it is cold enough, else rain.
	public Biome.Precipitation getPrecipitationAt(BlockPos pos)
	{
		if (!this.hasPrecipitation())
			return Biome.Precipitation.NONE;
		return this.coldEnoughToSnow(pos) ? Biome.Precipitation.SNOW : Biome.Precipitation.RAIN;
	}

	public Biome.Precipitation m_264600_(BlockPos pos)
	{
		return this.getPrecipitationAt(pos);
	}

	// Warm enough to rain: where it is not cold enough to snow.
	public boolean m_198906_(BlockPos pos)
	{
		return !this.coldEnoughToSnow(pos);
	}

	public enum Precipitation
	{
		NONE, RAIN, SNOW;
	}
}
