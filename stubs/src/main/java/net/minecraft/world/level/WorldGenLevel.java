// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor, net.minecraft.world.ISeedReader
{

	// A later world also serves the 1.16 world-gen code (trees); it is no 1.16 ServerWorld.
	@Override
	default net.minecraft.world.server.ServerWorld func_201672_e()
	{
		return null;
	}
}
