/*
 * Builds DamageSource objects for the custom damage types from a RegistryAccess. The constructor
 * fetches the DamageType registry once and prebuilds the summon source. Each public factory maps a
 * kind of hit to a key from SkiesDamageTypes and passes the direct and causing entities through
 * the private source overloads. The static instance field is never assigned in this class.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.entities.util.damage_source.SummonedDamageSource;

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

public class SkiesDamageSources
{
	/**
	 * Shared holder for one object of this class, left null until assigned elsewhere.
	 */
	public static SkiesDamageSources instance;

	private final DamageSource summon;

	private final Registry<DamageType> damageTypes;

	public SkiesDamageSources(RegistryAccess registryAccess)
	{
		// This must run before any source call, including the one on the next line, because source
		// reads damageTypes.
		this.damageTypes = registryAccess.m_175515_(Registries.f_268580_);

		this.summon = this.source(SkiesDamageTypes.SUMMON.getKey());
	}

	private DamageSource source(ResourceKey<DamageType> type)
	{
		return new DamageSource(this.damageTypes.m_246971_(type));
	}

	private DamageSource source(ResourceKey<DamageType> type, @Nullable Entity directEntity)
	{
		return new DamageSource(this.damageTypes.m_246971_(type), directEntity);
	}

	/**
	 * The direct entity is the thing that hit; the causer is the entity behind it.
	 */
	private DamageSource source(ResourceKey<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causer)
	{
		return new DamageSource(this.damageTypes.m_246971_(type), directEntity, causer);
	}

	public DamageSource crusherRoot(@Nullable Entity root, @Nullable Entity caster)
	{
		return this.source(SkiesDamageTypes.CRUSHER_ROOT.getKey(), root, caster);
	}

	public DamageSource fallingSpike(@Nullable Entity spike, @Nullable Entity dropper)
	{
		// For example, a non-null dropper gives "rock_stab.mob" and a null dropper gives
		// "rock_stab", with the spike as the direct entity either way.
		return this.source(dropper != null ? SkiesDamageTypes.FALLING_SPIKE_INDIRECT.getKey() : SkiesDamageTypes.FALLING_SPIKE.getKey(), spike, dropper);
	}

	public DamageSource summon(@Nonnull Entity directEntity, @Nonnull LivingEntity summoner)
	{
		// Reuses a value from the prebuilt summon source rather than looking the key up again,
		// then wraps it in a SummonedDamageSource.
		return new SummonedDamageSource(this.summon.m_269150_(), directEntity, summoner);
	}

	public DamageSource ember(@Nullable Entity directEntity)
	{
		return this.source(SkiesDamageTypes.EMBER.getKey(), directEntity);
	}

	public DamageSource bite(@Nullable Entity directEntity)
	{
		return this.source(SkiesDamageTypes.BITE.getKey(), directEntity);
	}

	public DamageSource strangeLightning(@Nullable Entity bolt, @Nullable Entity caster)
	{
		return this.source(SkiesDamageTypes.STRANGE_LIGHTNING.getKey(), bolt, caster);
	}

	public DamageSource fluctuantSphere(@Nullable Entity sphere, @Nullable Entity caster)
	{
		return this.source(SkiesDamageTypes.FLUCTUANT_SPHERE.getKey(), sphere, caster);
	}

	public DamageSource venomSpit()
	{
		// Because shooter is null, this always yields the plain "venom_spit" type.
		return this.venomSpit(null, null);
	}

	public DamageSource venomSpit(@Nullable Entity spit, @Nullable Entity shooter)
	{
		return this.source(shooter != null ? SkiesDamageTypes.VENOM_SPIT_INDIRECT.getKey() : SkiesDamageTypes.VENOM_SPIT.getKey(), spit, shooter);
	}

	public DamageSource slam(@Nullable Entity directEntity)
	{
		// Unlike ember and bite, this passes the entity as the causer and leaves the direct entity
		// null.
		return this.source(SkiesDamageTypes.SLAM.getKey(), null, directEntity);
	}

}
