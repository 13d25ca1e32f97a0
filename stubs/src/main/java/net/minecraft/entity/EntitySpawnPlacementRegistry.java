// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;

public class EntitySpawnPlacementRegistry
{
	// Each type's rule for where and when it may spawn naturally, as the spawn placement event leaves it.
	private static final java.util.Map<EntityType<?>, IPlacementPredicate<?>> RULES = new java.util.HashMap<>();

	public static <T> void func_209343_a(EntityType<T> type, PlacementType placementType, net.minecraft.world.gen.Heightmap.Type heightmap, IPlacementPredicate<T> predicate)
	{
		RULES.put(type, predicate);
	}

	// The rule a type has, or none.
	@SuppressWarnings("unchecked")
	public static <T> IPlacementPredicate<T> rule(EntityType<T> type)
	{
		return (IPlacementPredicate<T>) RULES.get(type);
	}

	// Whether the type may spawn there, as the game's natural spawning asks: its rule's answer (a type with none may).
	public static <T> boolean func_223515_a(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random)
	{
		IPlacementPredicate<T> rule = rule(type);
		return rule == null || rule.test(type, world, reason, pos, random);
	}

	public enum PlacementType
	{
		ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA
	}

	@FunctionalInterface
	public interface IPlacementPredicate<T>
	{
		boolean test(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random);
	}
}
