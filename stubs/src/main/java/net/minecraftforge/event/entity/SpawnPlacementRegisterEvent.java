// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

/**
 * Collects where and when each entity type may spawn naturally. A later rule replaces an earlier
 * one, or joins it with AND or OR.
 */
public class SpawnPlacementRegisterEvent extends Event
{
	private final Map<EntityType<?>, Placement<?>> placements = new LinkedHashMap<>();

	public <T> void register(EntityType<T> type, EntitySpawnPlacementRegistry.PlacementType placementType, Heightmap.Type heightmap, EntitySpawnPlacementRegistry.IPlacementPredicate<T> predicate, Operation operation)
	{
		@SuppressWarnings("unchecked")
		Placement<T> old = (Placement<T>) this.placements.get(type);
		EntitySpawnPlacementRegistry.IPlacementPredicate<T> joined = predicate;
		if (old != null && operation == Operation.AND)
			joined = (t, w, r, p, rand) -> old.predicate.test(t, w, r, p, rand) && predicate.test(t, w, r, p, rand);
		else if (old != null && operation == Operation.OR)
			joined = (t, w, r, p, rand) -> old.predicate.test(t, w, r, p, rand) || predicate.test(t, w, r, p, rand);
		this.placements.put(type, new Placement<>(placementType, heightmap, joined));
	}

	public enum Operation
	{
		REPLACE, AND, OR
	}

	public static class Placement<T>
	{
		public final EntitySpawnPlacementRegistry.PlacementType placementType;
		public final Heightmap.Type heightmap;
		public final EntitySpawnPlacementRegistry.IPlacementPredicate<T> predicate;

		Placement(EntitySpawnPlacementRegistry.PlacementType placementType, Heightmap.Type heightmap, EntitySpawnPlacementRegistry.IPlacementPredicate<T> predicate)
		{
			this.placementType = placementType;
			this.heightmap = heightmap;
			this.predicate = predicate;
		}
	}
}
