/*
 * A hostile mob that switches between walking and flying, driven by the synced FLYING flag. Each
 * tick, m_8119_ turns flight on when its target is more than 4 blocks away and off when the target
 * is close or gone. While flying, m_7023_ and AIMoveControl replace the normal movement with
 * direct steering toward the target. m_7327_ either bites or sprays every living thing nearby, and
 * the spray raises attackTimer on the server and, through entity event byte 4 handled in m_7822_,
 * on the client. The flying state is saved under "IsFlying".
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.entities.passive.CrogreEntity;
import com.zalrovia.blue_skies.entities.util.MovingEntitySound;
import com.zalrovia.blue_skies.entities.util.base.SkiesMonsterEntity;
import com.zalrovia.blue_skies.registries.SkiesDamageSources;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.EntityUtil;
import com.zalrovia.structure_gel.api.util.Positions;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EmberbackEntity extends SkiesMonsterEntity
{
	/**
	 * Registered with default false in m_8097_, written only through setFlying and read through
	 * isFlying, so both sides see the same value.
	 */
	private static final EntityDataAccessor<Boolean> FLYING = SynchedEntityData.m_135353_(EmberbackEntity.class, EntityDataSerializers.f_135035_);

	public float wingRotation;
	public float destPos;
	public float prevDestPos;
	public float prevWingRotation;
	/**
	 * Ticks left of the spray effect. It is set to 10 by a spray and counted down in m_8119_,
	 * never below zero. While it is above zero the client keeps emitting particles.
	 */
	public int attackTimer;

	/**
	 * Kept so that updateWingRotation can check whether the last flap sound is still playing and
	 * stop it later.
	 */
	@OnlyIn(Dist.CLIENT)
	private SoundInstance flapSound;

	public EmberbackEntity(EntityType<? extends EmberbackEntity> type, Level worldIn)
	{
		super(type, worldIn);
		// Installs AIMoveControl, whose m_8126_ takes over whenever the mob is flying at a target.
		this.f_21342_ = new AIMoveControl(this);
	}

	@Override
	protected void m_8099_()
	{
		// Lower numbers run first, so avoiding a Crogre within 8 blocks outranks the melee goal at
		// priority 3.
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<CrogreEntity>(this, CrogreEntity.class, 8.0F, 0.6D, 0.6D));
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 0.4F, true));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.4D));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, LivingEntity.class, 8.0F));

		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, true));
	}

	@Override
	public void m_6478_(MoverType typeIn, Vec3 pos)
	{
		// When m_21525_ is true the requested movement is replaced by a zero vector, so the mob
		// stays put for every mover type.
		super.m_6478_(typeIn, this.m_21525_() ? Vec3.f_82478_ : pos);
	}

	@Override
	protected void m_8097_()
	{
		super.m_8097_();
		// FLYING must be defined here, after super, before setFlying or isFlying can touch it.
		this.m_20088_().m_135372_(FLYING, false);
	}

	public void setFlying(boolean type)
	{
		// m_20242_ is given the same value as the synced flag, so the two never disagree.
		this.m_20242_(type);
		this.f_19804_.m_135381_(FLYING, type);
	}

	@Override
	public boolean m_142535_(float distance, float damageMultiplier, DamageSource source)
	{
		return false;
	}

	public boolean isFlying()
	{
		return this.f_19804_.m_135370_(FLYING);
	}

	@Override
	public void m_8119_()
	{
		super.m_8119_();

		// Runs on both sides. The client's copy is refilled by m_7822_.
		if (this.attackTimer > 0)
			this.attackTimer--;

		// This branch calls the client-only updateWingRotation, so it is meant for the side where
		// f_46443_ holds.
		if (this.m_9236_().f_46443_)
		{
			this.updateWingRotation();

			// Two particles per tick while flying or within 10 ticks of a spray.
			if (this.isFlying() || this.attackTimer > 0)
			{
				for (int i = 0; i < 2; ++i)
					this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20208_(0.5D), this.m_20187_(), this.m_20262_(0.5D), 0.0D, 0.0D, 0.0D);
			}
		}

		// Target-driven flight control is skipped when m_21525_ is true, m_6084_ is false or
		// f_19800_ is true.
		if (!this.m_21525_() && this.m_6084_() && !this.f_19800_)
		{
			if (this.m_5448_() != null)
			{
				LivingEntity entitylivingbase = this.m_5448_();

				// For example, a target 3.5 blocks away grounds the mob. At 6 blocks a grounded
				// mob sets FLYING this tick and only starts steering through the next branch on
				// the following tick.
				if (this.m_20270_(entitylivingbase) <= 4F)
				{
					this.setFlying(false);
				}
				else if (this.isFlying())
				{
					// Lifts the mob by setting vertical motion to 0.5, keeping x and z, whenever
					// m_20096_ holds or the block below fails m_46859_.
					if (this.m_20096_() || !this.m_9236_().m_46859_(this.m_20183_().m_7495_()))
						this.m_20334_(this.m_20184_().m_7096_(), 0.5D, this.m_20184_().m_7094_());

					// m_26573_ is called on the navigator before the move control is aimed
					// straight at the target's eye position, which AIMoveControl then follows.
					this.m_21573_().m_26573_();

					Vec3 targetEyePos = entitylivingbase.m_20299_(1.0F);
					this.m_21566_().m_6849_(targetEyePos.f_82479_, targetEyePos.f_82480_, targetEyePos.f_82481_, 1.0D);
					this.m_21563_().m_24964_(targetEyePos);
				}
				else if (!this.isFlying())
				{
					this.setFlying(true);
				}
			}
			else if (!this.m_9236_().f_46443_ && this.m_5448_() == null)
			{
				this.setFlying(false);
			}
		}
	}

	public float getDistance(BlockPos posIn)
	{
		return EntityUtil.getDistanceToPos(this.m_20183_(), posIn);
	}

	@Override
	public void m_6710_(@Nullable LivingEntity entitylivingbaseIn)
	{
		super.m_6710_(entitylivingbaseIn);

		// Clearing the target lands the mob at once instead of waiting for the next tick.
		if (entitylivingbaseIn == null)
			this.setFlying(false);
	}

	@OnlyIn(Dist.CLIENT)
	public void updateWingRotation()
	{
		// A new looping MovingEntitySound starts whenever the previous one has ended while still
		// flying, so the flap restarts. It is stopped as soon as FLYING is false.
		if (!this.m_20067_() && this.m_9236_().f_46443_)
		{
			SoundManager soundHandler = Minecraft.m_91087_().m_91106_();

			if (!soundHandler.m_120403_(this.flapSound) && this.isFlying())
				soundHandler.m_120367_(this.flapSound = new MovingEntitySound(this, SkiesSounds.ENTITY_EMBERBACK_FLYING));
			else if (!this.isFlying())
				soundHandler.m_120399_(this.flapSound);
		}
	}

	/**
	 * Clamps value into [min, max]. For example, minMax(0, 1, 1.5) gives 1. If min exceeds max,
	 * the result is max.
	 */
	public static float minMax(float min, float max, float value)
	{
		return Math.min(max, Math.max(min, value));
	}

	public static AttributeSupplier.Builder registerAttributes()
	{
		return Monster.m_33035_().m_22268_(Attributes.f_22277_, 16.0D).m_22268_(Attributes.f_22284_, 10D);
	}

	@Override
	public void m_7380_(CompoundTag compound)
	{
		super.m_7380_(compound);
		compound.m_128379_("IsFlying", this.isFlying());
	}

	@Override
	public void m_20258_(CompoundTag compound)
	{
		super.m_20258_(compound);
		// Loading goes through setFlying, so m_20242_ is restored along with the synced flag.
		this.setFlying(compound.m_128471_("IsFlying"));
	}

	@Override
	public SoundSource m_5720_()
	{
		return SoundSource.HOSTILE;
	}

	@Override
	protected SoundEvent m_7515_()
	{
		return SkiesSounds.ENTITY_EMBERBACK_IDLE;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source)
	{
		return SkiesSounds.ENTITY_EMBERBACK_HURT;
	}

	@Override
	protected SoundEvent m_5592_()
	{
		return SkiesSounds.ENTITY_EMBERBACK_DEATH;
	}

	@Override
	protected void m_7355_(BlockPos pos, BlockState blockIn)
	{
		// Step sound at a quiet volume of 0.15 and a raised pitch of 1.3.
		this.m_5496_(SoundEvents.f_12435_, 0.15F, 1.3F);
	}

	@Override
	protected float m_6121_()
	{
		return 1F;
	}

	@Override
	public boolean m_5545_(LevelAccessor worldIn, MobSpawnType spawnReasonIn)
	{
		// When m_46471_ holds the check always passes. Otherwise a random boolean from f_19796_
		// decides, and super must agree as well.
		boolean randomBoolean = this.m_9236_().m_46471_() ? true : this.f_19796_.m_188499_();
		return randomBoolean && super.m_5545_(worldIn, spawnReasonIn);
	}

	@Override
	public float m_5610_(BlockPos pos, LevelReader worldIn)
	{
		return 0F;
	}

	@Override
	public int m_5792_()
	{
		return 1;
	}

	@Override
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn)
	{
		return 0.5F;
	}

	@Override
	public MobType m_6336_()
	{
		return MobType.f_21642_;
	}

	@Override
	public boolean m_7327_(Entity entityIn)
	{
		// Bites when the hit entity is living and f_19800_ is true, it reports m_5825_, or it has
		// effect f_19607_. Every other hit becomes a spray.
		if (entityIn instanceof LivingEntity && (this.f_19800_ || entityIn.m_5825_() || ((LivingEntity) entityIn).m_21023_(MobEffects.f_19607_)))
		{
			LivingEntity target = this.m_5448_();

			// leap towards the target when biting from the ground
			if (this.m_20096_())
			{
				Vec3 motion = this.m_20184_();
				// Only the horizontal offset is used. A target 3 blocks east with no current
				// motion gives a leap of (0.4, 0.3, 0).
				Vec3 targetDirection = new Vec3(target.m_20185_() - this.m_20185_(), 0D, target.m_20189_() - this.m_20189_());

				// For a near-zero offset the direction is left unscaled, which avoids normalising
				// a zero vector.
				if (targetDirection.m_82556_() > 1.0E-7D)
					targetDirection = targetDirection.m_82541_().m_82490_(0.4D).m_82549_(motion.m_82490_(0.2D));

				this.m_20334_(targetDirection.f_82479_, 0.30000001192092896D, targetDirection.f_82481_);
			}

			// The bite returns whatever the 3-damage hurt call reports.
			return entityIn.m_6469_(SkiesDamageSources.get(entityIn.m_9236_()).bite(this), 3.0F);
		}
		else
		{
			// Hits every LivingEntity within the bounding box grown by 2 that passes
			// EntityUtil.CAN_ATTACK, except itself and those reporting m_5825_. Each hit that
			// lands sets it burning for 1 + a value below 5, so 1 to 5.
			for (LivingEntity living : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(2D), EntityUtil.CAN_ATTACK))
			{
				if (living != this && !living.m_5825_())
				{
					if (living.m_6469_(SkiesDamageSources.get(living.m_9236_()).ember(this), 3))
						living.m_20254_(1 + this.m_9236_().f_46441_.m_188503_(5));
				}
			}

			// Byte 4 reaches m_7822_ on clients, which shows the spray burst. The server sets its
			// own timer on the next line, and the spray path reports true even if nothing was hit.
			this.m_9236_().m_7605_(this, (byte) 4);
			this.attackTimer = 10;
			this.m_5496_(SkiesSounds.ENTITY_EMBERBACK_SPRAY, this.m_6121_(), this.m_6100_());
		}

		return true;
	}

	@Override
	public void m_7023_(Vec3 vec)
	{
		// Flying movement applies its own damping: 0.8 per tick under m_20069_ and 0.5 under
		// m_20077_, otherwise air or ground friction.
		if (this.isFlying())
		{
			if (this.m_20069_())
			{
				this.m_19920_(0.02F, vec);
				this.m_6478_(MoverType.SELF, this.m_20184_());
				this.m_20256_(this.m_20184_().m_82490_(0.800000011920929D));
			}
			else if (this.m_20077_())
			{
				this.m_19920_(0.02F, vec);
				this.m_6478_(MoverType.SELF, this.m_20184_());
				this.m_20256_(this.m_20184_().m_82490_(0.5D));
			}
			else
			{
				BlockPos ground = Positions.blockPos(this.m_20185_(), this.m_20191_().f_82289_ - 1.0D, this.m_20189_());
				float friction = 0.91F;

				if (this.m_20096_())
					friction = this.m_9236_().m_8055_(ground).getFriction(this.m_9236_(), ground, this) * 0.91F;

				// On ground with block friction 0.6 the factor is 0.546, and 0.546 cubed is about
				// 0.16277, so inertia is about 1 and the acceleration is 0.1. In the air the mob
				// uses 0.02 instead.
				float inertia = 0.16277137F / (friction * friction * friction);

				friction = 0.91F;

				if (this.m_20096_())
					friction = this.m_9236_().m_8055_(ground).getFriction(this.m_9236_(), ground, this) * 0.91F;

				this.m_19920_(this.m_20096_() ? 0.1F * inertia : 0.02F, vec);
				this.m_6478_(MoverType.SELF, this.m_20184_());
				this.m_20256_(this.m_20184_().m_82490_(friction));
			}

		}
		else
			super.m_7023_(vec);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void m_7822_(byte id)
	{
		switch (id)
		{
			case 4:
				// Thirty particles spread with random speeds from m_188583_ scaled by 0.2.
				for (int i = 0; i < 30; ++i)
				{
					double xSpeed = this.f_19796_.m_188583_() * 0.2D;
					double ySpeed = this.f_19796_.m_188583_() * 0.2D;
					double zSpeed = this.f_19796_.m_188583_() * 0.2D;
					this.m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20208_(0.5D), this.m_20187_(), this.m_20262_(0.5D), xSpeed, ySpeed, zSpeed);
				}

				this.attackTimer = 10;
				break;
			default:
				super.m_7822_(id);
				break;
		}
	}

	class AIMoveControl extends MoveControl
	{
		public AIMoveControl(EmberbackEntity bug)
		{
			super(bug);
		}

		@Override
		public void m_8126_()
		{

			// Only flying pursuit of a target is handled here. Every other case falls back to the
			// base move control.
			if (EmberbackEntity.this.m_5448_() != null && EmberbackEntity.this.isFlying())
			{

				if (this.f_24981_ != MoveControl.Operation.MOVE_TO)
					this.f_24981_ = MoveControl.Operation.MOVE_TO;

				Vec3 toWanted = new Vec3(this.f_24975_ - EmberbackEntity.this.m_20185_(), this.f_24976_ - EmberbackEntity.this.m_20186_(), this.f_24977_ - EmberbackEntity.this.m_20189_());
				double distance = toWanted.m_82553_();
				// The push toward the wanted point always has length getSpeed() * 0.05 = 0.0225
				// per tick, whatever the distance. For a point straight above, that adds 0.0225
				// upward.
				EmberbackEntity.this.m_20256_(EmberbackEntity.this.m_20184_().m_82549_(toWanted.m_82490_(this.getSpeed() * 0.05D / distance)));

				double deltaX = EmberbackEntity.this.m_5448_().m_20185_() - EmberbackEntity.this.m_20185_();
				double deltaZ = EmberbackEntity.this.m_5448_().m_20189_() - EmberbackEntity.this.m_20189_();

				// The yaw faces the target's current x/z rather than the wanted point. atan2 gives
				// radians, so the result is negated and converted to degrees.
				EmberbackEntity.this.m_146922_(-((float) Mth.m_14136_(deltaX, deltaZ)) * (180F / (float) Math.PI));
				// f_20883_ and f_20885_ are both copied from the new yaw, so all three angles
				// match.
				EmberbackEntity.this.f_20883_ = EmberbackEntity.this.f_20885_ = EmberbackEntity.this.m_146908_();
			}
			else
				super.m_8126_();
		}

		/**
		 * A fixed 0.45 that ignores the 1.0 speed passed in by m_8119_.
		 */
		public double getSpeed()
		{
			return 0.44999998807907104D;
		}
	}
}
