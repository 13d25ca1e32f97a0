/*
 * Builds DamageSource objects for the mod's damage types and caches one builder per level. A
 * static map keyed by ResourceKey<Level> holds the instances. get creates one from the level's
 * registry access on first request, and create always replaces the entry. Each instance looks up
 * the DamageType registry once in its constructor. The public factory methods then combine a
 * SkiesDamageTypes key with optional direct and causing entities into a new DamageSource.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.entities.util.damage_source.SummonedDamageSource;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SkiesDamageSources
{
	/**
	 * Shared by every level and never pruned here, so an instance built for a level key stays
	 * until create overwrites it.
	 */
	private static Map<ResourceKey<Level>, SkiesDamageSources> instances = new HashMap<>();

	private final DamageSource summon;

	private final Registry<DamageType> damageTypes;

	public SkiesDamageSources(RegistryAccess registryAccess)
	{
		damageTypes = registryAccess.m_175515_(Registries.f_268580_);

		// Built once with no entities and reused by summon(), which takes its type holder via
		// m_269150_ for each SummonedDamageSource.
		summon = source(SkiesDamageTypes.SUMMON.getKey());
	}

	public static SkiesDamageSources get(Level level)
	{
		// computeIfAbsent builds an instance only the first time a level key is seen. Later calls
		// for the same key return the cached builder, even if the level's registry access is a
		// different object.
		return instances.computeIfAbsent(level.m_46472_(), key -> new SkiesDamageSources(level.m_9598_()));
	}

	public static SkiesDamageSources get(Entity entityToHurt)
	{
		return get(entityToHurt.m_9236_());
	}

	public static void create(Level level)
	{
		// Unlike get, this always replaces the cached builder for the key.
		instances.put(level.m_46472_(), new SkiesDamageSources(level.m_9598_()));
	}

	private DamageSource source(ResourceKey<DamageType> type)
	{
		return new DamageSource(damageTypes.m_246971_(type));
	}

	private DamageSource source(ResourceKey<DamageType> type, @Nullable Entity directEntity)
	{
		return new DamageSource(damageTypes.m_246971_(type), directEntity);
	}

	private DamageSource source(ResourceKey<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causer)
	{
		return new DamageSource(damageTypes.m_246971_(type), directEntity, causer);
	}

	public DamageSource crusherRoot(@Nullable Entity root, @Nullable Entity caster)
	{
		return source(SkiesDamageTypes.CRUSHER_ROOT.getKey(), root, caster);
	}

	public DamageSource fallingSpike(@Nullable Entity spike, @Nullable Entity dropper)
	{
		// The dropper picks the type and is passed as the causer. A null dropper gives
		// FALLING_SPIKE, and a player dropper gives FALLING_SPIKE_INDIRECT.
		return source(dropper != null ? SkiesDamageTypes.FALLING_SPIKE_INDIRECT.getKey() : SkiesDamageTypes.FALLING_SPIKE.getKey(), spike, dropper);
	}

	public DamageSource summon(@Nonnull Entity directEntity, @Nonnull LivingEntity summoner)
	{
		return new SummonedDamageSource(summon.m_269150_(), directEntity, summoner);
	}

	public DamageSource ember(@Nullable Entity directEntity)
	{
		return source(SkiesDamageTypes.EMBER.getKey(), directEntity);
	}

	public DamageSource bite(@Nullable Entity directEntity)
	{
		return source(SkiesDamageTypes.BITE.getKey(), directEntity);
	}

	public DamageSource strangeLightning(@Nullable Entity bolt, @Nullable Entity caster)
	{
		return source(SkiesDamageTypes.STRANGE_LIGHTNING.getKey(), bolt, caster);
	}

	public DamageSource fluctuantSphere(@Nullable Entity sphere, @Nullable Entity caster)
	{
		return source(SkiesDamageTypes.FLUCTUANT_SPHERE.getKey(), sphere, caster);
	}

	public DamageSource venomSpit()
	{
		// With both entities null, this resolves to the plain VENOM_SPIT type.
		return venomSpit(null, null);
	}

	public DamageSource venomSpit(@Nullable Entity spit, @Nullable Entity shooter)
	{
		// A non-null shooter selects VENOM_SPIT_INDIRECT and becomes the causer; the spit is
		// always the direct entity.
		return source(shooter != null ? SkiesDamageTypes.VENOM_SPIT_INDIRECT.getKey() : SkiesDamageTypes.VENOM_SPIT.getKey(), spit, shooter);
	}

	public DamageSource slam(@Nullable Entity directEntity)
	{
		// The argument goes into the causer slot and the direct slot gets null, so the attacker
		// counts only as the cause.
		return source(SkiesDamageTypes.SLAM.getKey(), null, directEntity);
	}

}
