// Stand-in for Minecraft 1.17-1.20: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.biome;

import net.minecraft.world.entity.EntityType;

public class MobSpawnSettings
{
	public static class SpawnerData
	{
		public final EntityType<?> type;
		public final int minCount;
		public final int maxCount;

		/**
		 * Drops weight, which Minecraft's spawner data keeps.
		 */
		public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount)
		{
			this.type = type;
			this.minCount = minCount;
			this.maxCount = maxCount;
		}
	}
}
