/*
 * A stationary root spike that a caster spawns; it waits out a warmup, then hurts nearby living
 * entities until its life runs out. The server counts warmup and life, damages targets, and sends
 * entity event 4 once, which makes the client play a sound. The client only counts life down and
 * sinks the root during its last five ticks. The caster is kept as a reference plus a UUID, so it
 * can be looked up again after loading, and both sides remove the root if its block becomes solid
 * or the caster dies.
 */
package com.zalrovia.blue_skies.entities.hostile.boss.summons.ent;

import com.zalrovia.blue_skies.entities.hostile.SpewterEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.StarlitCrusherEntity;
import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBoss;
import com.zalrovia.blue_skies.registries.SkiesDamageSources;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class EntRootEntity extends Entity
{
	/**
	 * Large roots last 80 life ticks instead of 50 and deal 5 damage instead of 3.
	 */
	protected static final EntityDataAccessor<Boolean> LARGE = SynchedEntityData.m_135353_(EntRootEntity.class, EntityDataSerializers.f_135035_);
	public int warmupDelayTicks;
	public int lifeTicks;
	public int downwardTranslateAmount;
	/**
	 * Ensures the spike event and its sound fire only on the first tick after warmup.
	 */
	private boolean sentSpikeEvent;
	private LivingEntity caster;
	private UUID casterUuid;

	public EntRootEntity(EntityType<? extends EntRootEntity> typeIn, Level worldIn)
	{
		super(typeIn, worldIn);
		// The flag still has its default (false) at this point, so this always yields 50; the full
		// constructor overwrites it once the size is known.
		this.lifeTicks = isLarge() ? 80 : 50;
		this.downwardTranslateAmount = 0;
	}

	public EntRootEntity(Level worldIn, double x, double y, double z, float rotation, int warmupDelay, LivingEntity casterIn, boolean isRootLarge)
	{
		this(SkiesEntityTypes.ENT_ROOT, worldIn);
		this.warmupDelayTicks = warmupDelay;
		this.setCaster(casterIn);
		// The rotation argument is in radians and is converted to degrees for the yaw.
		this.m_146922_(rotation * (180F / (float) Math.PI));
		this.m_6034_(x, y, z);
		this.lifeTicks = isRootLarge ? 80 : 50;
		this.setRootIsLarge(isRootLarge);
	}
	
	public EntRootEntity(PlayMessages.SpawnEntity spawnEntity, Level world)
	{
		this(SkiesEntityTypes.ENT_ROOT, world);
	}

	protected void m_8097_()
	{
		this.f_19804_.m_135372_(LARGE, false);
	}
	
	// Roots stay in place, so any requested movement is ignored
	@Override
	public void m_6478_(MoverType typeIn, Vec3 pos)
	{
		super.m_6478_(typeIn, Vec3.f_82478_);
	}

	public void setCaster(LivingEntity livingIn)
	{
		this.caster = livingIn;
		this.casterUuid = livingIn == null ? null : livingIn.m_20148_();
	}

	@Nullable
	public LivingEntity getCaster()
	{
		// Resolves the caster lazily from the saved UUID, which matters after a reload, when only
		// the UUID was restored. This only works on the server; on the client the method returns
		// whatever was set directly.
		if (this.caster == null && this.casterUuid != null && this.m_9236_() instanceof ServerLevel)
		{
			Entity entity = ((ServerLevel) this.m_9236_()).m_8791_(this.casterUuid);
			if (entity instanceof LivingEntity)
			{
				this.caster = (LivingEntity) entity;
			}
		}

		return this.caster;
	}

	/**
	 * Restores size, warmup and caster UUID only; lifeTicks keeps the value set by the
	 * constructor.
	 */
	public void m_7378_(CompoundTag compound)
	{
		this.setRootIsLarge(compound.m_128471_("Large"));
		this.warmupDelayTicks = compound.m_128451_("Warmup");

		if (compound.m_128403_("OwnerUUID"))
		{
			this.casterUuid = compound.m_128342_("OwnerUUID");
		}
	}

	public void m_7380_(CompoundTag compound)
	{
		compound.m_128379_("Large", this.isLarge());
		compound.m_128405_("Warmup", this.warmupDelayTicks);

		if (this.casterUuid != null)
		{
			compound.m_128362_("OwnerUUID", this.casterUuid);
		}
	}

	public void m_8119_()
	{
		super.m_8119_();

		if (this.m_9236_().f_46443_)
		{
			// Sink into the ground during the last few ticks of life
			if (this.lifeTicks <= 5)
			{
				this.downwardTranslateAmount--;
			}

			this.lifeTicks--;
		}
		else
		{
			if (--this.warmupDelayTicks < 0)
			{
				// Damage starts one tick after the warmup ends (warmupDelayTicks at -2) and stops
				// once 5 or fewer life ticks remain. With warmup 10 on a large root, hits begin on
				// server tick 12 and the root is removed on tick 91.
				if (this.warmupDelayTicks <= -2 && this.lifeTicks > 5)
				{
					for (LivingEntity livingentity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82377_((double) 0.2, 0.0, (double) 0.2)))
					{
						if (!(livingentity instanceof EntWallEntity) && !(livingentity instanceof SpewterEntity))
						{
							this.damage(livingentity);
						}
					}
				}

				if (!this.sentSpikeEvent)
				{
					this.m_9236_().m_7605_(this, (byte) 4);
					this.sentSpikeEvent = true;
				}

				if (--this.lifeTicks < 0)
				{
					this.m_146870_();
				}
			}
		}

		// Checked on both sides each tick: a root whose block now has a collision shape, or whose
		// caster is known and dead, is removed.
		if (!this.m_9236_().m_8055_(this.m_20183_()).m_60812_(this.m_9236_(), this.m_20183_()).m_83281_() || ((this.getCaster() != null && !this.getCaster().m_6084_())))
		{
			this.m_146870_();
		}

		if (this.f_19797_ == 1)
			this.m_5496_(SoundEvents.f_11838_, 1.0F, this.f_19796_.m_188501_() * 0.2F + 0.85F);
	}

	private void damage(LivingEntity target)
	{
		LivingEntity caster = this.getCaster();
		int timeUntilHit = 0;

		// Higher boss difficulties allow hitting targets that are still briefly invulnerable
		if (caster instanceof StarlitCrusherEntity crusher)
			timeUntilHit = crusher.getDifficultyID() == ISkyBoss.BossLevel.SILVER.getId() ? 8 : crusher.getDifficultyID() == ISkyBoss.BossLevel.GOLD.getId() ? 10 : crusher.getDifficultyID() >= ISkyBoss.BossLevel.PLATINUM.getId() ? 14 : 0;

		if (target.m_6084_() && !target.m_20147_() && target != caster && target.f_19802_ <= timeUntilHit)
		{
			float damage = this.isLarge() ? 5.0F : 3.0F;

			if (caster != null)
			{
				if (caster.m_7307_(target))
				{
					return;
				}
			}

			// A target holding up a shield-capable item has m_5810_ called on it before the damage
			// is applied.
			if (target.m_6117_())
			{
				if (target.m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK))
				{
					target.m_5810_();
				}
			}

			target.m_6469_(SkiesDamageSources.get(target.m_9236_()).<EntRootEntity>crusherRoot(this, caster), damage);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void m_7822_(byte id)
	{
		super.m_7822_(id);
		if (id == 4)
			this.m_5496_(SoundEvents.f_11756_, 1.0F, this.f_19796_.m_188501_() * 0.2F + 0.85F);
	}

	public boolean m_6469_(DamageSource source, float amount)
	{
		// Rejects one specific damage source taken from the level's damage sources; every other
		// source is handled by the base entity.
		if (source == this.m_269291_().m_269318_())
		{
			return false;
		}
		else
		{
			return super.m_6469_(source, amount);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public float getLifeTicks()
	{
		return this.lifeTicks;
	}

	public boolean isLarge()
	{
		return this.f_19804_.m_135370_(LARGE);
	}

	public void setRootIsLarge(boolean staticIn)
    {
        this.f_19804_.m_135381_(LARGE, staticIn);
    }

	@Override
	public Packet<ClientGamePacketListener> m_5654_()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
