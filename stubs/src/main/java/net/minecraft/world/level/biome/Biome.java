// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;

public class Biome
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
