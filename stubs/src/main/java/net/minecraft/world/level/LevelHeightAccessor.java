// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level;

public interface LevelHeightAccessor
{
	/**
	 * Fixed here, whereas Minecraft's bounds come from the dimension.
	 */
	default int getMinBuildHeight()
	{
		return 0;
	}

	default int getHeight()
	{
		return 256;
	}

	default int getMaxBuildHeight()
	{
		return this.getMinBuildHeight() + this.getHeight();
	}

	default int getSectionIndex(int y)
	{
		return (y >> 4) - (this.getMinBuildHeight() >> 4);
	}

	default int getSectionsCount()
	{
		return ((this.getMaxBuildHeight() - 1) >> 4) - (this.getMinBuildHeight() >> 4) + 1;
	}
}
