// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

public class MobSpawnInfo
{
	private final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners = new EnumMap<>(EntityClassification.class);
	private final Map<EntityType<?>, MobSpawnInfo.SpawnCosts> spawnCosts = new HashMap<>();

	public static class Spawners
	{
		public final EntityType<?> field_242588_c;
		public final int field_242589_d;
		public final int field_242590_e;
		public final int field_242591_f;

		public Spawners(EntityType<?> type, int weight, int minCount, int maxCount)
		{
			this.field_242588_c = type;
			this.field_242589_d = weight;
			this.field_242590_e = minCount;
			this.field_242591_f = maxCount;
		}
	}

	public static class SpawnCosts
	{
		private final double energyBudget;
		private final double charge;

		SpawnCosts(double energyBudget, double charge)
		{
			this.energyBudget = energyBudget;
			this.charge = charge;
		}
	}

	public static class Builder
	{
		private final MobSpawnInfo info = new MobSpawnInfo();

		public MobSpawnInfo.Builder func_242575_a(EntityClassification classification, MobSpawnInfo.Spawners spawner)
		{
			this.info.spawners.computeIfAbsent(classification, c -> new ArrayList<>()).add(spawner);
			return this;
		}

		public MobSpawnInfo.Builder func_242573_a(EntityType<?> type, double charge, double energyBudget)
		{
			this.info.spawnCosts.put(type, new MobSpawnInfo.SpawnCosts(energyBudget, charge));
			return this;
		}

		public MobSpawnInfo func_242577_b()
		{
			// Hands back the same object the builder keeps filling, where Minecraft builds a new
			// one with immutable copies of the spawners and costs.
			return this.info;
		}
	}
}
