/*
 * The small spirit freed when an armored frost spirit dies. It is harmless: it flutters around a
 * wander point a few blocks away, picking a new one now and then or once it gets close, and
 * sheds a snowflake each client tick. It cannot be pushed, takes no fall damage, triggers no
 * blocks, and refuses every hit during its first 7 ticks so the blow that freed it does not
 * kill it at once. The wing values feed the renderer's bobbing.
 */
package com.zalrovia.blue_skies.entities.hostile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ambient.AmbientCreature;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FrostSpiritEntity extends AmbientCreature
{
	/**
	 * The point the spirit flutters towards; null until the first server tick picks one.
	 */
	@Nullable
	private BlockPos wanderPosition;
	public float wingRotation;
	public float destPos;
	public float prevDestPos;
	public float prevWingRotation;
	protected int ticksUntilFlap;

	public FrostSpiritEntity(EntityType<? extends FrostSpiritEntity> type, Level worldIn)
	{
		super(type, worldIn);
	}

	public static AttributeSupplier.Builder registerAttributes()
	{
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 3.0D);
	}

	@Override
	protected float getSoundVolume()
	{
		return 1.0F;
	}

	@Nullable
	@Override
	protected SoundEvent getHurtSound(DamageSource damageSourceIn)
	{
		return null;
	}

	@Nullable
	@Override
	protected SoundEvent getDeathSound()
	{
		return null;
	}

	@Override
	public boolean isPushable()
	{
		return false;
	}

	@Override
	protected void doPush(Entity entityIn)
	{
	}

	@Override
	protected void pushEntities()
	{
	}

	@Override
	protected Entity.MovementEmission getMovementEmission()
	{
		return Entity.MovementEmission.NONE;
	}

	@Override
	public boolean causeFallDamage(float distance, float damageMultiplier, DamageSource source)
	{
		return false;
	}

	@Override
	protected void checkFallDamage(double y, boolean onGroundIn, BlockState state, BlockPos pos)
	{
	}

	@Override
	public boolean isIgnoringBlockTriggers()
	{
		return true;
	}

	@Override
	protected float getStandingEyeHeight(Pose poseIn, EntityDimensions sizeIn)
	{
		return sizeIn.f_20378_ / 2.0F;
	}

	@Override
	protected void customServerAiStep()
	{
		super.customServerAiStep();

		// The wander point is dropped when its block is no longer empty or it sits below y 1.
		if (this.wanderPosition != null && (!this.level().isEmptyBlock(this.wanderPosition) || this.wanderPosition.getY() < 1))
			this.wanderPosition = null;

		// A new point is picked on a 1 in 30 chance per tick, or once the spirit is within 2
		// blocks of the old one: -6..6 on x and z (clustered near 0) and -2..3 on y.
		if (this.wanderPosition == null || this.random.nextInt(30) == 0 || this.distanceToSqr(this.wanderPosition.getX() + 0.5D, this.wanderPosition.getY() + 0.5D, this.wanderPosition.getZ() + 0.5D) < 4.0D)
			this.wanderPosition = new BlockPos((int) this.getX() + this.random.nextInt(7) - this.random.nextInt(7), (int) this.getY() + this.random.nextInt(6) - 2, (int) this.getZ() + this.random.nextInt(7) - this.random.nextInt(7));

		double dx = this.wanderPosition.getX() + 0.5D - this.getX();
		double dy = this.wanderPosition.getY() + 0.1D - this.getY();
		double dz = this.wanderPosition.getZ() + 0.5D - this.getZ();

		// Each axis closes a tenth of the gap to a speed of 0.7 in the direction of the point, so
		// the speed does not depend on how far away it is.
		Vec3 motion = this.getDeltaMovement();
		Vec3 newMotion = new Vec3(motion.x + (Math.signum(dx) * 0.7D - motion.x) * 0.1D, motion.y + (Math.signum(dy) * 0.7D - motion.y) * 0.1D, motion.z + (Math.signum(dz) * 0.7D - motion.z) * 0.1D);
		this.setDeltaMovement(newMotion);

		// Turns the short way round towards the direction of travel.
		float targetYaw = (float) (Math.atan2(newMotion.z, newMotion.x) * (180D / Math.PI)) - 90.0F;
		float turn = wrapDegrees(targetYaw - this.getYRot());
		this.zza = 0.5F;
		this.setYRot(this.getYRot() + turn);
	}

	@Override
	public void tick()
	{
		super.tick();

		// Vertical speed is damped every tick after the normal update.
		Vec3 motion = this.getDeltaMovement();
		this.setDeltaMovement(motion.x, motion.y * 0.6D, motion.z);

		if (this.level().isClientSide)
		{
			double offsetX = this.random.nextFloat() - 0.3F;
			double height = this.random.nextFloat();
			double offsetZ = this.random.nextFloat() - 0.3F;
			this.level().addParticle(ParticleTypes.SNOWFLAKE, this.getX() + offsetX * height, this.getY() + height - 0.3D, this.getZ() + offsetZ * height, 0.0D, 0.0D, 0.0D);
		}

		this.updateWingRotation();
	}

	/**
	 * Advances the values the renderer interpolates for the bobbing wings.
	 */
	public void updateWingRotation()
	{
		if (!this.onGround())
		{
			if (this.ticksUntilFlap == 0)
				this.ticksUntilFlap = 25;
			else
				this.ticksUntilFlap--;
		}

		this.prevWingRotation = this.wingRotation;
		this.prevDestPos = this.destPos;
		this.destPos = Math.min(1.0F, Math.max(0.01F, this.destPos + 0.2F));
		this.wingRotation += 1.233F;
	}

	@Override
	public boolean hurt(DamageSource source, float amount)
	{
		// Every hit in the first 7 ticks is refused.
		return this.tickCount >= 7 && super.hurt(source, amount);
	}

	private static float wrapDegrees(float degrees)
	{
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F)
			wrapped -= 360.0F;
		if (wrapped < -180.0F)
			wrapped += 360.0F;
		return wrapped;
	}
}
