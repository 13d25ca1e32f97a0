// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen;

public record NoiseSettings(int minY, int height, int noiseSizeHorizontal, int noiseSizeVertical)
{
	public int getCellHeight()
	{
		return this.noiseSizeVertical * 4;
	}

	public int getCellWidth()
	{
		return this.noiseSizeHorizontal * 4;
	}
}
