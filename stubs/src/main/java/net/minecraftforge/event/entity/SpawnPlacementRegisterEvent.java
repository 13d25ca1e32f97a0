// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity;

import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

/**
 * Sets where and when each entity type may spawn naturally, in the game's spawn placements: a
 * later rule replaces the one the type has, or joins it with AND or OR.
 */
public class SpawnPlacementRegisterEvent extends Event
{
	public <T> void register(EntityType<T> type, EntitySpawnPlacementRegistry.PlacementType placementType, Heightmap.Type heightmap, EntitySpawnPlacementRegistry.IPlacementPredicate<T> predicate, Operation operation)
	{
		EntitySpawnPlacementRegistry.IPlacementPredicate<T> old = EntitySpawnPlacementRegistry.rule(type);
		EntitySpawnPlacementRegistry.IPlacementPredicate<T> joined = predicate;
		if (old != null && operation == Operation.AND)
			joined = (t, w, r, p, rand) -> old.test(t, w, r, p, rand) && predicate.test(t, w, r, p, rand);
		else if (old != null && operation == Operation.OR)
			joined = (t, w, r, p, rand) -> old.test(t, w, r, p, rand) || predicate.test(t, w, r, p, rand);
		EntitySpawnPlacementRegistry.func_209343_a(type, placementType, heightmap, joined);
	}

	public enum Operation
	{
		REPLACE, AND, OR
	}
}
