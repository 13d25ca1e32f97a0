/*
 * A boss sphere projectile that drifts under its own acceleration and pulses damage to every
 * non-allied living entity near it, up to the end of its life. Each tick it runs the base
 * projectile tick and then its own raycast-and-move step, on the server broadcasts a trail
 * particle to every player, and applies split damage around itself. It vanishes with particles and
 * a sound when it hits a block after 20 ticks, on any hit at age 100 or more, or after 120 ticks.
 * It cannot be hurt or picked.
 */
package com.zalrovia.blue_skies.entities.projectile;

import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.entities.hostile.boss.SummonerEntity;
import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBoss;
import com.zalrovia.blue_skies.registries.SkiesDamageSources;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.GeometryHelper;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class FluctuantSphereEntity extends AbstractHurtingProjectile
{
	public FluctuantSphereEntity(EntityType<? extends FluctuantSphereEntity> type, Level world)
	{
		super(type, world);
	}
	
	public FluctuantSphereEntity(Level worldIn, SummonerEntity summoner)
	{
		this(SkiesEntityTypes.FLUCTUANT_SPHERE, worldIn);
		this.m_5602_(summoner);
		// Same spawn offset as the summoner's mouth position: half of (width + 1) along the body
		// yaw, and 0.1 below eye height.
		this.m_6034_(summoner.m_20185_() - (double) ((summoner.m_20205_() + 1.0F) * 0.5D) * Mth.m_14031_(summoner.f_20883_ * 0.017453292F), summoner.m_20186_() + (double) summoner.m_20192_() - (double) 0.1F, summoner.m_20189_() + (double) ((summoner.m_20205_() + 1.0F) * 0.5D) * Mth.m_14089_(summoner.f_20883_ * 0.017453292F));
	}
	
	public FluctuantSphereEntity(PlayMessages.SpawnEntity spawnEntity, Level world)
	{
		this(SkiesEntityTypes.FLUCTUANT_SPHERE, world);
	}

	@OnlyIn(Dist.CLIENT)
	public FluctuantSphereEntity(Level worldIn, double x, double y, double z, double accelX, double accelY, double accelZ)
	{
		super(SkiesEntityTypes.FLUCTUANT_SPHERE, x, y, z, accelX, accelY, accelZ, worldIn);
	}

	public FluctuantSphereEntity(Level worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ)
	{
		super(SkiesEntityTypes.FLUCTUANT_SPHERE, shooter, accelX, accelY, accelZ, worldIn);
	}

	protected void m_6532_(HitResult result)
	{
		HitResult.Type hitType = result.m_6662_();
		
		// Entity hits before age 100 are ignored, so the sphere passes through entities and
		// damages them only through the area pulse in the tick.
		if((hitType == HitResult.Type.BLOCK && !this.m_9236_().f_46443_ && this.f_19797_ > 20) || this.f_19797_ >= 100)
			vanish();
	}
	
	@Override
	public boolean m_6087_()
	{
		return false;
	}

	public void m_8119_()
	{
		Entity entity = this.m_19749_();

		// On the server the sphere is removed when its known owner has died or its chunk is no
		// longer loaded.
		if (!this.m_9236_().f_46443_ && (entity != null && !entity.m_6084_() || !this.m_9236_().m_46749_(this.m_20183_())))
		{
			this.m_146870_();
		}
		else
		{
			super.m_8119_();

			if (this.m_5931_())
			{
				this.m_20254_(1);
			}

			HitResult raytraceresult = ProjectileUtil.m_278158_(this, (target) -> this.m_5603_(target));
			if (raytraceresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, raytraceresult))
			{
				this.m_6532_(raytraceresult);
			}
			this.m_20101_();
			Vec3 vector3d = this.m_20184_();
			double x = this.m_20185_() + vector3d.f_82479_;
			double y = this.m_20186_() + vector3d.f_82480_;
			double z = this.m_20189_() + vector3d.f_82481_;
			ProjectileUtil.m_37284_(this, 0.2F);
			float inertia = this.m_6884_();
			if (this.m_20069_())
			{
				for (int i = 0; i < 4; ++i)
				{
					this.m_9236_().m_7106_(ParticleTypes.f_123795_, x - vector3d.f_82479_ * 0.25D, y - vector3d.f_82480_ * 0.25D, z - vector3d.f_82481_ * 0.25D, vector3d.f_82479_, vector3d.f_82480_, vector3d.f_82481_);
				}

				inertia = 0.8F;
			}

			// Adds the stored acceleration, then scales by inertia: 0.7 normally, or 0.8 in water.
			// A motion of 1.0 with 0.1 acceleration becomes 0.77.
			this.m_20256_(vector3d.m_82520_(this.f_36813_, this.f_36814_, this.f_36815_).m_82490_((double) inertia));
			this.m_6034_(x, y, z);
		}

		if (this.m_9236_() instanceof ServerLevel)
		{
			ServerLevel world = (ServerLevel) this.m_9236_();
			// Particles are sent to each player individually with force enabled and zero spread,
			// at 0.4 above the sphere.
			for (ServerPlayer p : world.m_6907_())
				world.m_8624_(p, this.m_5967_(), true, this.m_20185_(), this.m_20186_() + 0.4D, this.m_20189_(), 1, 0, 0, 0, 0);
		}

		// Higher boss difficulties allow hitting targets that are still briefly invulnerable
		int timeUntilHit = 8;
		// For owners that are not summoners the threshold stays 8; a summoner sets it to 8, 10 or
		// 14 by tier, and any other tier gives 0.
		if (this.m_19749_() instanceof SummonerEntity)
		{
			SummonerEntity summoner = (SummonerEntity) this.m_19749_();
			timeUntilHit = summoner.getDifficultyID() == ISkyBoss.BossLevel.SILVER.getId() ? 8 : summoner.getDifficultyID() == ISkyBoss.BossLevel.GOLD.getId() ? 10 : summoner.getDifficultyID() >= ISkyBoss.BossLevel.PLATINUM.getId() ? 14 : 0;
		}		

		// Damage is split between all entities nearby
		List<Entity> list = Lists.newArrayList(this.m_9236_().m_45933_(this, this.m_20191_().m_82400_(1.5D)));
		// The split divides by the size of the whole list, including non-living and ineligible
		// entities, as max(1, 3 / (n × 0.5)). One entity takes 6, two take 3, four take 1.5, and
		// six or more take 1. A null owner skips all damage.
		for (Entity entity1 : list)
		{
			if (entity1 != null)
			{
				if (entity1 instanceof LivingEntity)
				{
					if (((LivingEntity) entity1).f_19802_ <= timeUntilHit && this.m_19749_() != null && entity1 != this.m_19749_() && !entity1.m_7307_(this.m_19749_()))
						this.causeDamage(entity1, Math.max(1.0F, 3.0F / (list.size() * 0.5F)));
				}

			}
		}
		
		if(!this.m_9236_().f_46443_ && this.f_19797_ > 120)
			vanish();
	}
	
	public void causeDamage(Entity entity, float amount)
	{
		// The beam particle line from just above the sphere to the target's mid-height is only
		// drawn when the hurt call reports success.
		boolean flag = entity.m_6469_(SkiesDamageSources.get(entity.m_9236_()).fluctuantSphere(this, this.m_19749_()), amount);

		if (entity instanceof LivingEntity && flag)
		{
			if (this.m_9236_() instanceof ServerLevel)
				GeometryHelper.drawParticleLine((ServerLevel)this.m_9236_(), SkiesParticles.FLUCTUANT_SPHERE_BEAM, this.m_20182_().m_82520_(0, 0.5, 0), new Vec3(entity.m_20185_(), entity.m_20186_() + (entity.m_20206_() / 2F), entity.m_20189_()), 0.2D, 0, true);
		}
	}
	
	public void vanish()
	{
		if (this.m_9236_() instanceof ServerLevel sl)
		{
			// Gaussian offsets of scale 0.02 are multiplied by 10 for the burst centre and reused
			// as the spread for the 20 particles.
			double spreadX = this.f_19796_.m_188583_() * 0.02D;
			double spreadY = this.f_19796_.m_188583_() * 0.02D;
			double spreadZ = this.f_19796_.m_188583_() * 0.02D;
			double spreadScale = 10.0D;
			sl.m_8767_(ParticleTypes.f_123759_, this.m_20185_() + (double) (this.f_19796_.m_188501_() * this.m_20205_() * 2.0F) - (double) this.m_20205_() - spreadX * spreadScale, this.m_20186_() + (double) (this.f_19796_.m_188501_() * this.m_20206_()) - spreadY * spreadScale, this.m_20189_() + (double) (this.f_19796_.m_188501_() * this.m_20205_() * 2.0F) - (double) this.m_20205_() - spreadZ * spreadScale, 20, spreadX, spreadY, spreadZ, 0.1);
		}

		this.m_146870_();
		// The sound is played after removal and on either side, with pitch 2.
		this.m_9236_().m_5594_((Player) null, this.m_20183_(), SkiesSounds.ENTITY_FLUCTUANT_SPHERE_DISAPPEAR, SoundSource.HOSTILE, 1.0F, 2.0F);
	}

	protected ParticleOptions m_5967_()
	{
		return SkiesParticles.FLUCTUANT_SPHERE;
	}
	
	@Override
	public boolean m_6469_(DamageSource source, float amount)
	{
		// Every damage source is refused, so the sphere cannot be hurt or deflected by hitting it.
		return false;
	}

	protected boolean m_5931_()
	{
		// Always false, so the fire branch in the tick never runs.
		return false;
	}
	
	@Override
	protected float m_6884_()
	{
		// Base drag factor read by the tick's movement step; water overrides it to 0.8.
		return 0.7F;
	}
	
	@Override
	public Packet<ClientGamePacketListener> m_5654_()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
