/*
 * A land monster that swaps between attacking and fleeing. It chases a player until one melee hit
 * lands, then avoids players until none is within 15 blocks, after which it may attack again. The
 * public flags safeDistance and landedHit are set in doHurtTarget and reset in tick, and they
 * switch the avoid and melee goals on and off. The server also works out a leg-spread flag each
 * tick and sends it to clients as entity event 4 or 5, which handleEntityEvent applies.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.entities.util.base.SkiesMonsterEntity;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class ShrumptyEntity extends SkiesMonsterEntity
{
	/**
	 * shouldSpreadLegs is the pose flag mirrored on clients; the other two start in the state that
	 * allows attacking and forbids fleeing.
	 */
	public boolean shouldSpreadLegs = false, safeDistance = true, landedHit = false;

	public ShrumptyEntity(EntityType<? extends ShrumptyEntity> type, Level worldIn)
	{
		super(type, worldIn);
	}

	public static AttributeSupplier.Builder registerAttributes()
	{
		return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 16.0D).add(Attributes.MOVEMENT_SPEED, 0.3D);
	}

	@Override
	protected void registerGoals()
	{
		// Lower numbers win, so fleeing at priority 2 takes over from melee at 3 whenever both
		// could run.
		this.goalSelector.addGoal(0, new FloatGoal(this));
		this.goalSelector.addGoal(1, new HurtByTargetGoal(this));
		// Flees players within 20 blocks at speed 1.2, but only after a landed hit has cleared
		// safeDistance.
		this.goalSelector.addGoal(2, new AvoidEntityGoal<>(this, Player.class, 20.0F, 1.2D, 1.2D)
		{
			@Override
			public boolean canUse()
			{
				return !ShrumptyEntity.this.safeDistance && super.canUse();
			}

			@Override
			public boolean canContinueToUse()
			{
				return !ShrumptyEntity.this.safeDistance && super.canContinueToUse();
			}
		});
		// Stops once landedHit is set, leaving the avoid goal to take over.
		this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.2000000476837158D, true)
		{
			@Override
			public boolean canUse()
			{
				return !ShrumptyEntity.this.landedHit && super.canUse();
			}

			@Override
			public boolean canContinueToUse()
			{
				return !ShrumptyEntity.this.landedHit && super.canContinueToUse();
			}
		});

		this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0D, 0.00001F));
		this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
		// Targets the nearest player; the melee goal still refuses to act while landedHit is true.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag)
	{
		spawnDataIn = super.finalizeSpawn(worldIn, difficultyIn, reason, spawnDataIn, dataTag);

		return spawnDataIn;
	}

	@Override
	public void tick()
	{
		super.tick();

		if (!this.safeDistance)
		{
			// With the true argument only targetable players count; once none is within 15 blocks
			// both flags reset and melee can run again.
			if (this.level().getNearestPlayer(this.getX(), this.getY(), this.getZ(), 15.0D, true) == null)
			{
				this.safeDistance = true;
				this.landedHit = false;
			}
		}

		if (!this.level().isClientSide)
			this.setShrumptyNoticed(!this.getNavigation().isDone() || this.zza != 0 || this.getTarget() != null);
	}

	@Override
	protected SoundEvent getAmbientSound()
	{
		return SkiesSounds.ENTITY_SHRUMPTY_IDLE;
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource damageSourceIn)
	{
		return SkiesSounds.ENTITY_SHRUMPTY_HURT;
	}

	@Override
	protected SoundEvent getDeathSound()
	{
		return SkiesSounds.ENTITY_SHRUMPTY_DEATH;
	}

	@Override
	protected void playStepSound(BlockPos pos, BlockState blockIn)
	{
		super.playStepSound(pos, blockIn);
	}

	@Override
	protected float getSoundVolume()
	{
		return 1.0F;
	}

	@Override
	public boolean hurt(DamageSource source, float amount)
	{
		return super.hurt(source, amount);
	}
	
	@Override
	public boolean doHurtTarget(Entity entityIn)
	{
		// Any attack attempt switches to flee mode, even if the parent call then fails to damage.
		this.safeDistance = false;
		this.landedHit = true;
		this.playSound(SkiesSounds.ENTITY_SHRUMPTY_ATTACK, this.getSoundVolume(), this.getVoicePitch());

		// Lunges only from the ground: the direction to the target is scaled to 0.4, then 0.2 of
		// current motion is added, with an upward 0.3. E.g. target 3 blocks east while still gives
		// (0.4, 0.3, 0); a target straight overhead leaves the direction at zero, so it hops
		// straight up.
		if (this.onGround())
		{
			Vec3 vec3d = this.getDeltaMovement();
			Vec3 vec3d1 = new Vec3(entityIn.getX() - this.getX(), 0.0D, entityIn.getZ() - this.getZ());

			if (vec3d1.lengthSqr() > 1.0E-7D)
			{
				vec3d1 = vec3d1.normalize().scale(0.4D).add(vec3d.scale(0.2D));
			}

			this.setDeltaMovement(vec3d1.x, 0.30000001192092896D, vec3d1.z);
		}

		if (entityIn instanceof LivingEntity)
			((LivingEntity) entityIn).addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 2));

		return super.doHurtTarget(entityIn);
	}

	@Override
	protected float getStandingEyeHeight(Pose poseIn, EntityDimensions sizeIn)
	{
		return super.getStandingEyeHeight(poseIn, sizeIn);
	}

	// Entity events 4 and 5 sync the leg spread state to clients
	public void setShrumptyNoticed(boolean noticedIn)
	{
		// Called from tick on every server tick, so an event is broadcast even when the state has
		// not changed.
		if (noticedIn)
		{
			this.shouldSpreadLegs = true;
			this.level().broadcastEntityEvent(this, (byte) 4);
		}
		else
		{
			this.shouldSpreadLegs = false;
			this.level().broadcastEntityEvent(this, (byte) 5);
		}
	}

	@Override
	@OnlyIn(value = Dist.CLIENT)
	public void handleEntityEvent(byte id)
	{
		switch (id)
		{
		case 4:
			this.shouldSpreadLegs = true;
			break;

		case 5:
			this.shouldSpreadLegs = false;
			break;

		default:
			// Any other event id gets the parent's handling.
			super.handleEntityEvent(id);
		}
	}

	@Override
	public int getMaxSpawnClusterSize()
	{
		// Spawns alone rather than in groups.
		return 1;
	}
}
