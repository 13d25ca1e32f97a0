// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor
{
	default long getSeed()
	{
		return 0L;
	}

	default long m_7328_()
	{
		return this.getSeed();
	}
}
