/*
 * A hostile flying mob whose movement runs through the inner AIMoveControl: the chase code in
 * m_8107_ and NyctoRandomFlyGoal both set a destination with m_6849_, and m_8126_ then steers
 * velocity toward it on each call. The idleTime counter is kept in m_8107_ on the server and read
 * by that controller, which switches to WAIT when it reaches 300 or when isNotColliding finds the
 * straight path blocked. On the client, each tick keeps a looping flight sound going, while on the
 * server each tick sends the mob upward and damages it while its eyes are in water.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.entities.ai.NonCreatureAttackGoal;
import com.zalrovia.blue_skies.entities.util.MovingEntitySound;
import com.zalrovia.blue_skies.registries.SkiesDamageSources;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.EntityUtil;
import com.zalrovia.structure_gel.api.util.Positions;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeMod;

public class NyctoflyEntity extends FlyingMob implements Enemy
{
	public float wingRotation;
	public float destPos;
	public float prevDestPos;
	public float prevWingRotation;
	/**
	 * Read by AIMoveControl, which stops a wander move once this reaches 300.
	 */
	protected int idleTime;
	@OnlyIn(value = Dist.CLIENT)
	private SoundInstance flapSound;

	public NyctoflyEntity(EntityType<? extends NyctoflyEntity> type, Level worldIn)
	{
		super(type, worldIn);
		this.f_21364_ = 5;
		this.m_20242_(true);
		// Replaces the inherited controller, so every destination set through m_21566_ is followed
		// by AIMoveControl.m_8126_.
		this.f_21342_ = new AIMoveControl(this);
		this.m_21441_(BlockPathTypes.WATER, -1.0F);
	}

	@Override
	protected void m_8099_()
	{
		// The attack goal at priority 3 outranks random flight at 5, and the look goals sit at 7
		// and 10.
		this.f_21345_.m_25352_(3, new NonCreatureAttackGoal(this, 1.7F, true));
		this.f_21345_.m_25352_(5, new NyctoRandomFlyGoal(this));
		this.f_21345_.m_25352_(7, new NyctoLookAroundGoal(this));
		this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, LivingEntity.class, 8.0f));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true));
	}

	public static AttributeSupplier.Builder registerAttributes()
	{
		return Monster.m_33035_().m_22268_(Attributes.f_22277_, 40.0D);
	}

	@Override
	public void m_6478_(MoverType typeIn, Vec3 pos)
	{
		if (this.m_21525_())
		{
			super.m_6478_(typeIn, Vec3.f_82478_);
		}
		else
		{
			super.m_6478_(typeIn, pos);
		}

	}

	@Override
	public void m_8119_()
	{
		super.m_8119_();

		if (this.m_9236_().f_46443_)
		{
			this.playFlightSound();
		}

		if (!this.m_9236_().f_46443_)
		{
			if (this.isEyeInFluidType(ForgeMod.WATER_TYPE.get()))
			{
				// Runs on each server tick that the eyes are under water: the destination is reset
				// to two blocks above the mob at speed 0.3, and 1.0 damage is applied.
				this.m_21566_().m_6849_(this.m_20185_(), this.m_20186_() + 2, this.m_20189_(), 0.3D);
				this.m_6469_(this.m_269291_().m_269063_(), 1.0F);
			}

			// Checked on every server tick, so a mob that exists when the difficulty changes to
			// PEACEFUL gets m_146870_ on its next tick.
			if (this.m_9236_().m_46791_() == Difficulty.PEACEFUL)
			{
				this.m_146870_();
			}
		}

	}

	@Override
	public void m_8107_()
	{
		super.m_8107_();

		if (this.m_20096_())
		{
			this.m_6853_(false);
		}

		if (this.m_5448_() != null)
		{
			// A target that fails m_6084_ or EntityUtil.CAN_ATTACK is dropped, so the null check
			// below is repeated because the target may have just been cleared.
			if (!this.m_5448_().m_6084_() || !EntityUtil.CAN_ATTACK.test(this.m_5448_()))
			{
				this.m_6710_(null);
			}

			if (this.m_5448_() != null)
			{
				Vec3 targetEyes = this.m_5448_().m_20299_(1.0f);
				// Aims the controller at the target's eye position at speed 1. NyctoRandomFlyGoal
				// will not start while a target exists, so the two do not compete for the
				// destination.
				this.m_21566_().m_6849_(targetEyes.f_82479_, targetEyes.f_82480_, targetEyes.f_82481_, 1);
				this.m_21563_().m_24960_(this.m_5448_(), 40.0F, 40.0F);
			}
		}

		if (!this.m_9236_().f_46443_)
		{
			// Server-side counter that climbs by one per call and drops back to zero once it
			// reaches 300, or on fast x or z velocity either way.
			if (Math.abs(this.m_20184_().f_82479_) > 1.0 || Math.abs(this.m_20184_().f_82481_) > 1.0 || this.idleTime >= 300)
			{
				// The reset happens on the call after the count reaches 300, so idleTime holds 300
				// for one call, and that is the window in which AIMoveControl sees idleTime >=
				// 300.
				this.idleTime = 0;
			}
			else
			{
				this.idleTime++;
			}
		}

	}

	@OnlyIn(Dist.CLIENT)
	public void playFlightSound()
	{
		if (!this.m_20067_() && this.m_9236_().f_46443_)
		{
			SoundManager soundHandler = Minecraft.m_91087_().m_91106_();
			// A new MovingEntitySound is started when no instance exists yet and m_120403_ returns
			// false for null, or when the earlier instance is no longer reported by m_120403_.
			// Otherwise the existing one keeps playing.
			if (flapSound == null && !soundHandler.m_120403_(flapSound) || (flapSound != null && !soundHandler.m_120403_(flapSound)))
			{
				soundHandler.m_120367_(this.flapSound = new MovingEntitySound(this, SkiesSounds.ENTITY_NYCTOFLY_FLYING));
			}
		}
	}

	@Override
	public boolean m_7327_(Entity entityIn)
	{
		// The bite sound plays before the damage call, so it sounds even if m_6469_ returns false.
		// The amount comes from the Attributes.f_22281_ value.
		this.m_5496_(SkiesSounds.ENTITY_NYCTOFLY_BITE, 0.5F, 1.0F);
		return entityIn.m_6469_(SkiesDamageSources.get(entityIn.m_9236_()).bite(this), (float) this.m_21051_(Attributes.f_22281_).m_22135_());
	}

	/*==================================================== HOSTILITY ======================================================*/

	@Override
	public SoundSource m_5720_()
	{
		return SoundSource.HOSTILE;
	}

	@Override
	protected SoundEvent m_7515_()
	{
		return null;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source)
	{
		return SkiesSounds.ENTITY_NYCTOFLY_HURT;
	}

	@Override
	protected SoundEvent m_5592_()
	{
		return SkiesSounds.ENTITY_NYCTOFLY_DEATH;
	}

	@Override
	protected float m_6121_()
	{
		return 1.0F;
	}

	@Override
	public boolean m_5545_(LevelAccessor worldIn, MobSpawnType spawnReasonIn)
	{
		// When m_46471_ of the level is true the coin flip is skipped. Otherwise a random boolean
		// from f_19796_ must also be true before the inherited check counts.
		boolean randomBoolean = this.m_9236_().m_46471_() ? true : this.f_19796_.m_188499_();
		return randomBoolean && super.m_5545_(worldIn, spawnReasonIn);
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

	/**
	 * Steers by adding to velocity rather than setting it, so motion builds up over several calls
	 * and is only damped on arrival.
	 */
	class AIMoveControl extends MoveControl
	{
		private NyctoflyEntity nycto;

		public AIMoveControl(NyctoflyEntity nycto)
		{
			super(nycto);
			// Takes the enclosing instance instead of the argument. The constructor in this file
			// passes this, so both refer to the same object.
			this.nycto = NyctoflyEntity.this;
		}

		@Override
		public void m_8126_()
		{
			if (this.f_24981_ == MoveControl.Operation.MOVE_TO)
			{
				Vec3 difference = new Vec3(this.f_24975_ - nycto.m_20185_(), this.f_24976_ - nycto.m_20186_(), this.f_24977_ - nycto.m_20189_());
				double distance = difference.m_82553_();

				// Arrival means the remaining distance is below m_82309_ of the bounding box. The
				// controller then waits and velocity is halved, so 0.4 becomes 0.2.
				if (distance < nycto.m_20191_().m_82309_())
				{
					this.f_24981_ = MoveControl.Operation.WAIT;
					nycto.m_20256_(nycto.m_20184_().m_82490_(0.5D));
				}
				else
				{
					// While the target passes m_204029_ with FluidTags.f_13131_, the call returns
					// without changing velocity.
					if (nycto.m_5448_() != null)
						if (nycto.m_5448_().m_204029_(FluidTags.f_13131_))
						{
							return;
						}

					// Adds speed*0.05 along the unit direction. With m_24999_ at 0.8 and a
					// destination 10 blocks straight up, (0,10,0) scaled by 0.8*0.05/10 = 0.004
					// adds 0.04 upward per call.
					nycto.m_20256_(nycto.m_20184_().m_82549_(difference.m_82490_(this.m_24999_() * 0.05 / distance)));
					if (nycto.m_5448_() == null)
					{
						// Yaw follows the direction of travel: m_14136_ of the x and z velocity,
						// converted from radians to degrees and negated. Body yaw f_20883_ copies
						// it.
						nycto.m_146922_(-((float) Mth.m_14136_(nycto.m_20184_().f_82479_, nycto.m_20184_().f_82481_)) * (180F / (float) Math.PI));
						nycto.f_20883_ = nycto.m_146908_();

						// Position plus difference equals the current destination, so this
						// re-issues the same point at speed 1.0 once f_19797_ passes 100 while
						// f_19863_ is set.
						if (nycto.f_19863_ && nycto.f_19797_ > 100)
						{
							this.m_6849_(nycto.m_20185_() + difference.f_82479_, nycto.m_20186_() + difference.f_82480_, nycto.m_20189_() + difference.f_82481_, 1.0D);
						}

						// Gives up on a wander move at idleTime 300, or when the box stepped
						// toward the destination hits a blocked spot.
						if (nycto.idleTime >= 300 || !nycto.isNotColliding(this.f_24975_, this.f_24976_, this.f_24977_, distance))
						{
							this.f_24981_ = MoveControl.Operation.WAIT;
						}
					}
					else
					{
						// With a target, yaw faces the target's horizontal position instead of the
						// velocity.
						double deltaX = nycto.m_5448_().m_20185_() - nycto.m_20185_();
						double deltaZ = nycto.m_5448_().m_20189_() - nycto.m_20189_();
						nycto.m_146922_(-((float) Mth.m_14136_(deltaX, deltaZ)) * (180F / (float) Math.PI));
						nycto.f_20883_ = nycto.m_146908_();
					}
				}
			}
		}

		/**
		 * Within 7 blocks of a target this returns 0.6, so each steering step is 0.6*0.05 = 0.03
		 * rather than 0.04.
		 */
		public double m_24999_()
		{

			if (nycto.m_5448_() != null && nycto.m_20270_(nycto.m_5448_()) < 7.0D)
			{
				return 0.6D;
			}

			return 0.8D;
		}

	}

	/**
	 * Its m_8036_ always returns true and it holds the LOOK flag. Each m_8037_ call sets yaw from
	 * velocity when there is no target, or from the offset to the target.
	 */
	static class NyctoLookAroundGoal extends Goal
	{
		private final NyctoflyEntity parentEntity;

		public NyctoLookAroundGoal(NyctoflyEntity nycto)
		{
			this.parentEntity = nycto;
			this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_()
		{
			return true;
		}

		@Override
		public void m_8037_()
		{
			if (this.parentEntity.m_5448_() == null)
			{
				Vec3 motion = this.parentEntity.m_20184_();
				this.parentEntity.m_146922_(-((float) Mth.m_14136_(motion.f_82479_, motion.f_82481_)) * (180F / (float) Math.PI));
				this.parentEntity.f_20883_ = this.parentEntity.m_146908_();
			}
			else
			{
				LivingEntity target = this.parentEntity.m_5448_();

				// At a m_20270_ of 4096 or more, yaw is left unchanged for that call.
				if (target.m_20270_(this.parentEntity) < 4096.0D)
				{
					double deltaX = target.m_20185_() - this.parentEntity.m_20185_();
					double deltaZ = target.m_20189_() - this.parentEntity.m_20189_();
					this.parentEntity.m_146922_(-((float) Mth.m_14136_(deltaX, deltaZ)) * (180F / (float) Math.PI));
					this.parentEntity.f_20883_ = this.parentEntity.m_146908_();
				}
			}
		}
	}

	/**
	 * Since m_8045_ returns false, its work happens in m_8056_ and it must start again before it
	 * picks a new point.
	 */
	static class NyctoRandomFlyGoal extends Goal
	{
		private final NyctoflyEntity nycto;

		public NyctoRandomFlyGoal(NyctoflyEntity nycto)
		{
			this.nycto = nycto;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		@Override
		public boolean m_8036_()
		{
			if (this.nycto.m_5448_() != null)
			{
				return false;
			}
			else
			{
				MoveControl moveControl = this.nycto.m_21566_();

				if (!moveControl.m_24995_() && this.nycto.m_5448_() == null)
				{
					return true;
				}
				else
				{
					double deltaX = moveControl.m_25000_() - this.nycto.m_20185_();
					double deltaY = moveControl.m_25001_() - this.nycto.m_20186_();
					double deltaZ = moveControl.m_25002_() - this.nycto.m_20189_();
					double distanceSq = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;
					// A new point is wanted when m_24995_ is false, or when the current one is
					// under 1 block away or more than 60 blocks away, because 3600 = 60*60 on
					// squared distance.
					return distanceSq < 1.0D || distanceSq > 3600.0D;
				}
			}
		}

		@Override
		public boolean m_8045_()
		{
			return false;
		}

		@Override
		public void m_8056_()
		{
			RandomSource random = this.nycto.m_217043_();
			// If m_188501_ returns r in [0,1), each offset is (2r-1)*16, so r = 0.75 gives +8 and
			// the point lies within 16 blocks per axis.
			double nx = this.nycto.m_20185_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
			double ny = this.nycto.m_20186_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
			double nz = this.nycto.m_20189_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;

			// If the fluid at the candidate block is Fluids.f_76193_, this run sets no
			// destination.
			if (this.nycto.m_9236_().m_8055_(Positions.blockPos(nx, ny, nz)).m_60819_().m_76152_() == Fluids.f_76193_)
			{
				return;
			}

			if (ny >= 100.0D)
			{
				// This simplifies to 100 + (2r-1)*16, a height from 84 up to 116. For example, r =
				// 0.25 gives 92.
				ny = this.nycto.m_20186_() - (this.nycto.m_20186_() - 100.0D - (random.m_188501_() * 2.0F - 1.0F) * 16.0F);
			}

			// When m_45772_ is true for the box grown by 2, only the 2% roll applies the point, so
			// on average 98 of 100 such picks are dropped.
			if (random.m_188501_() < 0.02F || !this.nycto.m_9236_().m_45772_(this.nycto.m_20191_().m_82400_(2D)))
			{
				this.nycto.m_21566_().m_6849_(nx, ny, nz, 1.0D);
			}
		}
	}

	/**
	 * Moves a copy of the box toward (x, y, z) by offset/radius per step, for i from 1 while below
	 * radius, and returns false at the first step where m_45772_ fails. With a target 8 blocks
	 * along x and radius 8, steps reach 1 to 7 blocks. A radius of 1 or less runs no steps and
	 * returns true.
	 */
	public boolean isNotColliding(double x, double y, double z, double radius)
	{
		double d0 = (x - this.m_20185_()) / radius;
		double d1 = (y - this.m_20186_()) / radius;
		double d2 = (z - this.m_20189_()) / radius;
		AABB axisalignedbb = this.m_20191_();

		for (int i = 1; i < radius; ++i)
		{
			axisalignedbb = axisalignedbb.m_82386_(d0, d1, d2);
			if (!this.m_9236_().m_45772_(axisalignedbb))
			{
				return false;
			}
		}

		return true;
	}
}
