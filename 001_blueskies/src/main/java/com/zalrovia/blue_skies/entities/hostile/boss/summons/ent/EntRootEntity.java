/*
 * Spawns a stationary root that, after a per-root warmup, damages living things standing in it and
 * then expires. On the server, func_70071_h_ counts warmupDelayTicks down and sends a one-time
 * byte 4 event, which func_70103_a answers with a sound on the client. It hits targets through
 * damage and removes the root when lifeTicks runs out, while the client counts its own lifeTicks
 * to sink the root in its final ticks. The caster is kept both as a reference and as a UUID, so
 * getCaster can recover it after the root is loaded from NBT.
 */
package com.zalrovia.blue_skies.entities.hostile.boss.summons.ent;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.entities.hostile.SpewterEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.StarlitCrusherEntity;
import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBoss;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntRootEntity extends Entity
{
	/**
	 * Synced flag read by isLarge; it decides between 5 and 3 damage per hit.
	 */
	protected static final DataParameter<Boolean> LARGE = EntityDataManager.func_187226_a(EntRootEntity.class, DataSerializers.field_187198_h);

	/**
	 * Only the server counts this down, and it keeps going negative after warmup, which is how
	 * func_70071_h_ tells the first active tick (-1) from later ones.
	 */
	public int warmupDelayTicks;
	public int lifeTicks = this.isLarge() ? 80 : 50;
	/**
	 * Decremented once per client tick after lifeTicks has fallen to 5 or less, so it grows more
	 * negative in the root's last ticks.
	 */
	public int downwardTranslateAmount = 0;
	/**
	 * Makes sure the byte 4 event is broadcast once, on the first tick after warmup.
	 */
	private boolean sentSpikeEvent;

	private LivingEntity caster;

	/**
	 * Kept alongside caster so the caster can be found again by getCaster after loading, when only
	 * this UUID is read back.
	 */
	private UUID casterUuid;

	public EntRootEntity(EntityType<? extends EntRootEntity> typeIn, World worldIn)
	{
		super(typeIn, worldIn);
	}

	public EntRootEntity(World worldIn, double x, double y, double z, float rotation, int warmupDelay, LivingEntity casterIn, boolean isRootLarge)
	{
		this(SkiesEntityTypes.ENT_ROOT, worldIn);
		this.warmupDelayTicks = warmupDelay;
		this.setCaster(casterIn);
		// rotation arrives in radians and is converted to degrees here.
		this.field_70177_z = rotation * (180F / (float) Math.PI);
		this.func_70107_b(x, y, z);

		this.lifeTicks = isRootLarge ? 80 : 50;
		this.setRootIsLarge(isRootLarge);
	}

	public EntRootEntity(FMLPlayMessages.SpawnEntity spawnEntity, World world)
	{
		this(SkiesEntityTypes.ENT_ROOT, world);
	}

	protected void func_70088_a()
	{
		this.field_70180_af.func_187214_a(LARGE, false);
	}

	// Roots never move from where they were spawned
	@Override
	public void func_213315_a(MoverType typeIn, Vector3d pos)
	{
		super.func_213315_a(typeIn, Vector3d.field_186680_a);
	}

	public void setCaster(LivingEntity livingIn)
	{
		this.caster = livingIn;
		this.casterUuid = livingIn == null ? null : livingIn.func_110124_au();
	}

	/**
	 * Looks the caster up by UUID only on a ServerWorld when no reference is cached; a failed
	 * lookup leaves it null and is retried on the next call, so callers must accept null.
	 */
	@Nullable
	public LivingEntity getCaster()
	{
		if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof ServerWorld)
		{
			Entity entity = ((ServerWorld) this.field_70170_p).func_217461_a(this.casterUuid);

			if (entity instanceof LivingEntity)
				this.caster = (LivingEntity) entity;
		}
		return this.caster;
	}

	/**
	 * Mirrors the keys written by func_213281_b; a missing OwnerUUID leaves casterUuid unchanged.
	 */
	public void func_70037_a(CompoundNBT compound)
	{
		this.setRootIsLarge(compound.func_74767_n("Large"));

		this.warmupDelayTicks = compound.func_74762_e("Warmup");

		if (compound.func_186855_b("OwnerUUID"))
			this.casterUuid = compound.func_186857_a("OwnerUUID");

	}

	public void func_213281_b(CompoundNBT compound)
	{
		compound.func_74757_a("Large", this.isLarge());

		compound.func_74768_a("Warmup", this.warmupDelayTicks);

		if (this.casterUuid != null)
			compound.func_186854_a("OwnerUUID", this.casterUuid);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// The client branch only animates: it counts lifeTicks down every tick, with no warmup,
		// and sinks the root once 5 or fewer remain.
		if (this.field_70170_p.field_72995_K)
		{
			if (this.lifeTicks <= 5)
				this.downwardTranslateAmount--;

			--this.lifeTicks;
		}
		else
		{
			--this.warmupDelayTicks;

			if (this.warmupDelayTicks < 0)
			{
				// With warmupDelayTicks 3, ticks 1-3 bring it to 0, tick 4 reaches -1 and only
				// sends the event, and tick 5 (-2) is the first that damages; hits stop once
				// lifeTicks is 5 or less, matching the client's sinking phase.
				if (this.warmupDelayTicks <= -2 && this.lifeTicks > 5)
				{
					// The box is widened by 0.2 on x and z only; ent walls and spewters inside it
					// are never hit.
					for (LivingEntity livingentity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(0.2D, 0.0D, 0.2D)))
					{
						if (!(livingentity instanceof EntWallEntity || livingentity instanceof SpewterEntity))
							this.damage(livingentity);
					}
				}

				if (!this.sentSpikeEvent)
				{
					this.field_70170_p.func_72960_a(this, (byte) 4);
					this.sentSpikeEvent = true;
				}

				// lifeTicks only counts down after warmup, so from 50 the root is removed on the
				// 51st active tick, when the count passes below zero.
				if (--this.lifeTicks < 0)
					this.func_70106_y();
			}
		}

		// Checked on both sides every tick: the root is removed when func_197766_b is false for
		// the shape of the block at its position, or when a known caster fails func_70089_S.
		if (!this.field_70170_p.func_180495_p(this.func_233580_cy_()).func_196952_d(this.field_70170_p, this.func_233580_cy_()).func_197766_b() || this.getCaster() != null && !this.getCaster().func_70089_S())
			this.func_70106_y();

		// Plays once, when field_70173_aa is 1, with a pitch between 0.85 and 1.05.
		if (this.field_70173_aa == 1)
			this.func_184185_a(SoundEvents.field_219625_by, 1.0F, this.field_70146_Z.nextFloat() * 0.2F + 0.85F);

	}

	/**
	 * Skips targets that fail func_70089_S or pass func_190530_aW, skips the caster itself, and
	 * skips any target whose field_70172_ad exceeds the allowance; against a GOLD crusher a target
	 * at 10 is hit but one at 11 is not, and a root without a crusher caster only hits targets at
	 * 0 or below.
	 */
	private void damage(LivingEntity target)
	{
		LivingEntity caster = this.getCaster();
		int timeUntilHit = 0;

		// Higher boss difficulties let roots hit again sooner
		if (caster instanceof StarlitCrusherEntity)
		{
			StarlitCrusherEntity crusher = (StarlitCrusherEntity) caster;

			timeUntilHit = crusher.getDifficultyID() == ISkyBoss.Level.SILVER.getId() ? 8 : crusher.getDifficultyID() == ISkyBoss.Level.GOLD.getId() ? 10 : crusher.getDifficultyID() >= ISkyBoss.Level.PLATINUM.getId() ? 14 : 0;
		}

		if (target.func_70089_S() && !target.func_190530_aW() && target != caster && target.field_70172_ad <= timeUntilHit)
		{
			float damage = this.isLarge() ? 5.0F : 3.0F;

			// Without a caster the hit uses a plain root source and skips the func_184191_r check;
			// with one, allied targets are spared and the caster is credited in the source.
			if (caster == null)
				target.func_70097_a(new DamageSource(BlueSkies.find("root")), damage);
			else
			{
				if (caster.func_184191_r(target))
					return;

				target.func_70097_a(DamageSource.func_188403_a(this, caster), damage);
			}

		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
		super.func_70103_a(id);

		// Answers the byte 4 event sent once from the server tick.
		if (id == 4)
			this.func_184185_a(SoundEvents.field_187542_ac, 1.0F, this.field_70146_Z.nextFloat() * 0.2f + 0.85F);

	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Only field_76368_d is refused; every other source goes to super.
		if (source == DamageSource.field_76368_d)
			return false;

		return super.func_70097_a(source, amount);
	}

	@OnlyIn(Dist.CLIENT)
	public float getLifeTicks()
	{
		return this.lifeTicks;
	}

	public boolean isLarge()
	{
		return this.field_70180_af.func_187225_a(LARGE);
	}

	public void setRootIsLarge(boolean staticIn)
	{
		this.field_70180_af.func_187227_b(LARGE, staticIn);
	}

	public IPacket<?> func_213297_N()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
