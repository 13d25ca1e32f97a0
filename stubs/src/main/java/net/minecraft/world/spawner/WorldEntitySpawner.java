// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.spawner;

public class WorldEntitySpawner
{
	/**
	 * The count of spawnable chunks and of mobs per classification.
	 */
	public static class EntityDensityManager
	{
		private final int field_234981_a_;
		private final it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap<net.minecraft.entity.EntityClassification> field_234982_b_ = new it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap<>();

		public EntityDensityManager(int spawnableChunkCount)
		{
			this.field_234981_a_ = spawnableChunkCount;
		}

		public it.unimi.dsi.fastutil.objects.Object2IntMap<net.minecraft.entity.EntityClassification> func_234995_b_()
		{
			return this.field_234982_b_;
		}
	}
}
