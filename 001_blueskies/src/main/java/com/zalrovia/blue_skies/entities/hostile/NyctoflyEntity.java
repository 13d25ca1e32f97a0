/*
 * Defines a hostile flying mob that steers toward its target's eyes, wanders between random flight
 * points when it has no target, and climbs out of water. Goals only set a destination on the
 * AIMoveControl, and that controller turns the destination into a small velocity nudge and a yaw
 * each tick. func_70636_d replaces the destination every tick while a live target exists, and
 * func_70071_h_ does the same while the mob is in water, so those cases win over the wander goal.
 * idleTime, counted in func_70636_d, is read by the move controller.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.entities.ai.NonCreatureAttackGoal;
import com.zalrovia.blue_skies.entities.util.MovingEntitySound;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.EntityUtil;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.FlyingEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class NyctoflyEntity extends FlyingEntity implements IMob
{
	/**
	 * Public animation state, written by nothing shown here.
	 */
	public float wingRotation, destPos, prevDestPos, prevWingRotation;
	/**
	 * Counted in func_70636_d while horizontal velocity stays small, and read by AIMoveControl.
	 */
	protected int idleTime;

	@OnlyIn(Dist.CLIENT)
	private ISound flapSound;

	public NyctoflyEntity(EntityType<? extends NyctoflyEntity> type, World worldIn)
	{
		super(type, worldIn);
		this.field_70728_aV = 5;
		this.func_189654_d(true);
		// Replaces the default controller, so every func_75642_a destination in this file is
		// carried out by AIMoveControl.
		this.field_70765_h = new NyctoflyEntity.AIMoveControl(this);
		// Gives water nodes a value of -1.0 for this entity's pathing.
		this.func_184644_a(PathNodeType.WATER, -1.0F);
	}

	@Override
	protected void func_184651_r()
	{
		// Lower numbers win when goals compete for the same flags, so attacking takes precedence
		// over wandering at 5 and looking at 7 and 10.
		this.field_70714_bg.func_75776_a(3, new NonCreatureAttackGoal(this, 1.7000000476837158D, true));
		this.field_70714_bg.func_75776_a(5, new NyctoflyEntity.NyctoRandomFlyGoal(this));
		this.field_70714_bg.func_75776_a(7, new NyctoflyEntity.NyctoLookAroundGoal(this));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, LivingEntity.class, 8.0F));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233819_b_, 40.0D);
	}

	@Override
	public void func_213315_a(MoverType typeIn, Vector3d pos)
	{
		// While func_175446_cd is true, the move still runs but with a zero vector, so velocity
		// cannot displace the entity.
		if (this.func_175446_cd())
		{
			super.func_213315_a(typeIn, Vector3d.field_186680_a);
		}
		else
		{
			super.func_213315_a(typeIn, pos);
		}
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.field_70170_p.field_72995_K)
		{
			this.playFlightSound();
		}

		if (!this.field_70170_p.field_72995_K)
		{
			// In water the destination is reset to two blocks above the current position every
			// tick, and 1.0 damage is taken each tick until the mob is out.
			if (this.func_208600_a(FluidTags.field_206959_a))
			{
				this.func_70605_aq().func_75642_a(this.func_226277_ct_(), this.func_226278_cu_() + 2, this.func_226281_cx_(), 0.3D);
				this.func_70097_a(DamageSource.field_76369_e, 1.0F);
			}
			// Removed outright on peaceful difficulty rather than being left idle.
			if (this.field_70170_p.func_175659_aa() == Difficulty.PEACEFUL)
				this.func_70106_y();
		}
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		if (this.func_70638_az() != null)
		{
			// Clears the target once it is no longer alive, so the eye-steering below never aims
			// at a dead entity.
			if (!this.func_70638_az().func_70089_S() || this.func_94060_bK() != null && !EntityPredicates.field_233583_f_.test(this.func_94060_bK()))
			{
				this.func_70624_b((LivingEntity) null);
			}
			if (this.func_70638_az() != null)
			{
				Vector3d targetEyes = this.func_70638_az().func_174824_e(1.0F);
				// Runs every tick with a target, so any destination set by a goal is overwritten
				// with the target's eye position at speed 1.0.
				this.func_70605_aq().func_75642_a(targetEyes.field_72450_a, targetEyes.field_72448_b, targetEyes.field_72449_c, 1.0D);
				this.func_70671_ap().func_75651_a(this.func_70638_az(), 40.0F, 40.0F);
			}
		}

		if (!this.field_70170_p.field_72995_K)
		{
			if (Math.abs(this.func_213322_ci().field_72450_a) <= 1.0D && Math.abs(this.func_213322_ci().field_72449_c) <= 1.0D && this.idleTime < 300)
				++this.idleTime;
			else
				this.idleTime = 0;
		}

		// Forcing field_70122_E false each tick keeps the mob treated as airborne.
		if (this.field_70122_E)
			this.field_70122_E = false;

	}

	@OnlyIn(Dist.CLIENT)
	public void playFlightSound()
	{
		if (!this.func_174814_R())
		{
			if (this.field_70170_p.field_72995_K)
			{
				SoundHandler soundHandler = Minecraft.func_71410_x().func_147118_V();
				// Returns early when a flap sound already exists and the sound handler still
				// reports it, so only one looping flap sound per entity is started.
				if ((this.flapSound != null || soundHandler.func_215294_c(this.flapSound)) && (this.flapSound == null || soundHandler.func_215294_c(this.flapSound)))
					return;

				this.flapSound = new MovingEntitySound(this, SkiesSounds.ENTITY_NYCTOFLY_FLYING);
				soundHandler.func_147682_a(this.flapSound);
			}
		}
	}

	@Override
	public boolean func_70652_k(Entity entityIn) // attack
	{
		this.func_184185_a(SkiesSounds.ENTITY_NYCTOFLY_BITE, 0.5F, 1.0F);
		// Damage equals the current value of the field_233823_f_ attribute, with a bite damage
		// source built for this entity.
		return entityIn.func_70097_a(EntityUtil.DamageSources.causeBiteDamage(this), (float) this.func_110148_a(Attributes.field_233823_f_).func_111126_e());
	}

	@Override
	public SoundCategory func_184176_by()
	{
		return SoundCategory.HOSTILE;
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		// No ambient sound; only the looping flap sound plays while alive.
		return null;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source)
	{
		return SkiesSounds.ENTITY_NYCTOFLY_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SkiesSounds.ENTITY_NYCTOFLY_DEATH;
	}

	@Override
	protected float func_70599_aP()
	{
		return 1F;
	}

	@Override // canSpawn
	public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn)
	{
		// When func_72896_J is true, the extra check always passes; otherwise a coin flip halves
		// the spawn chance before the inherited check runs.
		boolean randomBoolean = this.field_70170_p.func_72896_J() ? true : this.field_70146_Z.nextBoolean();
		return randomBoolean && super.func_213380_a(worldIn, spawnReasonIn);
	}

	@Override
	public int func_70641_bl()
	{
		return 1;
	}

	@Override
	protected float func_213348_b(Pose poseIn, EntitySize sizeIn) // getEyeHeight
	{
		return 0.5F;
	}

	@Override
	public CreatureAttribute func_70668_bt()
	{
		return CreatureAttribute.field_223224_c_;
	}

	/**
	 * Turns the body to face the direction of travel when there is no target, or the target's
	 * horizontal position when it has one.
	 */
	static class NyctoLookAroundGoal extends Goal
	{
		private final NyctoflyEntity parentEntity;

		public NyctoLookAroundGoal(NyctoflyEntity bug)
		{
			this.parentEntity = bug;
			this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
		}

		@Override
		public boolean func_75250_a()
		{
			// Always eligible, so it runs whenever nothing higher holds the LOOK flag.
			return true;
		}

		@Override
		public void func_75246_d()
		{
			Vector3d vec3;
			if (this.parentEntity.func_70638_az() == null)
			{
				vec3 = this.parentEntity.func_213322_ci();
				// The angle from func_181159_b of the x and z components is in radians;
				// multiplying by 57.295776 (180/π) gives degrees, and negating it gives the yaw
				// used here. Body yaw is copied so that the two never diverge.
				this.parentEntity.field_70177_z = -((float) MathHelper.func_181159_b(vec3.field_72450_a, vec3.field_72449_c)) * 57.295776F;
				this.parentEntity.field_70761_aq = this.parentEntity.field_70177_z;
			}
			else
			{
				LivingEntity entitylivingbase = this.parentEntity.func_70638_az();
				double d0 = 64.0D;
				// Compares func_70032_d against 4096, which is 64 squared; beyond that the yaw is
				// left unchanged.
				if (entitylivingbase.func_70032_d(this.parentEntity) < d0 * d0)
				{
					double d1 = entitylivingbase.func_226277_ct_() - this.parentEntity.func_226277_ct_();
					double d2 = entitylivingbase.func_226281_cx_() - this.parentEntity.func_226281_cx_();
					this.parentEntity.field_70177_z = -((float) MathHelper.func_181159_b(d1, d2)) * 57.295776F;
					this.parentEntity.field_70761_aq = this.parentEntity.field_70177_z;
				}
			}
		}
	}

	/**
	 * One-shot wander goal: it picks a random point near the mob and hands it to the move
	 * controller.
	 */
	static class NyctoRandomFlyGoal extends Goal
	{
		private final NyctoflyEntity nycto;

		public NyctoRandomFlyGoal(NyctoflyEntity bug)
		{
			this.nycto = bug;
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
		}

		@Override
		public boolean func_75250_a()
		{
			// Never starts while a target exists, since func_70636_d already steers toward it.
			if (this.nycto.func_70638_az() != null)
				return false;
			else
			{
				MovementController movementcontroller = this.nycto.func_70605_aq();
				if (movementcontroller.func_75640_a() || this.nycto.func_70638_az() != null)
				{
					double d0 = movementcontroller.func_179917_d() - this.nycto.func_226277_ct_();
					double d1 = movementcontroller.func_179919_e() - this.nycto.func_226278_cu_();
					double d2 = movementcontroller.func_179918_f() - this.nycto.func_226281_cx_();
					double d3 = d0 * d0 + d1 * d1 + d2 * d2;
					// Starts again only when the current destination is closer than 1 block or
					// farther than 60 blocks (3600 is 60 squared); otherwise the existing
					// destination stays in force.
					return d3 < 1.0D || d3 > 3600.0D;
				}
				else
					return true;
			}
		}

		@Override
		public boolean func_75253_b()
		{
			// Returning false ends the goal right after func_75249_e, so each start picks exactly
			// one point.
			return false;
		}

		@Override
		public void func_75249_e()
		{
			Random random = this.nycto.func_70681_au();
			// Each axis gets an offset in [-16, 16): nextFloat in [0, 1) is mapped to [-1, 1) and
			// scaled by 16.
			double d0 = this.nycto.func_226277_ct_() + ((random.nextFloat() * 2.0F) - 1.0F) * 16.0F;
			double d1 = this.nycto.func_226278_cu_() + ((random.nextFloat() * 2.0F) - 1.0F) * 16.0F;
			double d2 = this.nycto.func_226281_cx_() + ((random.nextFloat() * 2.0F) - 1.0F) * 16.0F;

			// A point whose block holds fluid field_204546_a is rejected, and no destination is
			// set this time.
			if (this.nycto.field_70170_p.func_180495_p(new BlockPos(d0, d1, d2)).func_204520_s().func_206886_c() == Fluids.field_204546_a)
				return;
			else
			{
				// Points at height 100 or above are pulled back: the expression reduces to 100
				// plus a fresh offset in [-16, 16), so a roll of 110 becomes somewhere in [84,
				// 116).
				if (d1 >= 100)
					d1 = this.nycto.func_226278_cu_() - (this.nycto.func_226278_cu_() - 100 - ((random.nextFloat() * 2.0F) - 1.0F) * 16.0F);

				// The point is applied only on a 2% roll or when the func_226664_a_ check fails on
				// the bounding box grown by 2, so most starts leave the mob where it is.
				if (random.nextFloat() < 0.02F || !this.nycto.field_70170_p.func_226664_a_(this.nycto.func_174813_aQ().func_186662_g(2.0D)))
				{
					this.nycto.func_70605_aq().func_75642_a(d0, d1, d2, 1.0D);
				}
			}
		}
	}

	/**
	 * Moves the mob by adding a small step toward the destination to its velocity each tick
	 * instead of pathfinding.
	 */
	class AIMoveControl extends MovementController
	{
		private NyctoflyEntity nycto = NyctoflyEntity.this;

		public AIMoveControl(NyctoflyEntity bug)
		{
			super(bug);
		}

		@Override
		public void func_75641_c()
		{

			if (this.field_188491_h == MovementController.Action.MOVE_TO)
			{
				Vector3d vector3d = new Vector3d(this.field_75646_b - this.nycto.func_226277_ct_(), this.field_75647_c - this.nycto.func_226278_cu_(), this.field_75644_d - this.nycto.func_226281_cx_());
				double d0 = vector3d.func_72433_c();
				double ridist = d0;
				// Closer than the bounding box's func_72320_b value counts as arrived: the action
				// becomes WAIT and velocity is halved to brake.
				if (ridist < this.nycto.func_174813_aQ().func_72320_b())
				{
					this.field_188491_h = MovementController.Action.WAIT;
					this.nycto.func_213317_d(this.nycto.func_213322_ci().func_186678_a(0.5D));
				}
				else
				{

					// Makes the fly not swarm players underwater
					if (this.nycto.func_70638_az() != null)
					{
						// Returning here skips both the velocity nudge and the yaw update for this
						// tick.
						if (this.nycto.func_70638_az().func_208600_a(FluidTags.field_206959_a))
							return;
					}
					// The offset divided by its length d0 is a unit vector, scaled by speed ×
					// 0.05; with speed 0.8 the velocity grows by 0.04 per tick toward the
					// destination whatever the distance.
					this.nycto.func_213317_d(this.nycto.func_213322_ci().func_178787_e(vector3d.func_186678_a(this.func_75638_b() * 0.05D / d0)));
					if (this.nycto.func_70638_az() == null)
					{
						Vector3d vector3d1 = this.nycto.func_213322_ci();
						this.nycto.field_70177_z = -((float) MathHelper.func_181159_b(vector3d1.field_72450_a, vector3d1.field_72449_c)) * 57.295776F;
						this.nycto.field_70761_aq = this.nycto.field_70177_z;
						if (this.nycto.field_70124_G && this.nycto.field_70173_aa > 100)
						{
							this.nycto.func_70605_aq().func_75642_a(this.nycto.func_226277_ct_() + vector3d.field_72450_a, this.nycto.func_226278_cu_() + vector3d.field_72448_b, this.nycto.func_226281_cx_() + vector3d.field_72449_c, 1.0D);
						}
						// Stops pursuing the wander point once the straight path to it is blocked,
						// as tested by isNotColliding.
						if (this.nycto.idleTime >= 300 || !this.nycto.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, ridist))
							this.field_188491_h = MovementController.Action.WAIT;
					}
					else
					{
						// With a target, the yaw faces the target horizontally instead of the
						// direction of travel.
						double d2 = this.nycto.func_70638_az().func_226277_ct_() - this.nycto.func_226277_ct_();
						double d3 = this.nycto.func_70638_az().func_226281_cx_() - this.nycto.func_226281_cx_();
						this.nycto.field_70177_z = -((float) MathHelper.func_181159_b(d2, d3)) * 57.295776F;
						this.nycto.field_70761_aq = this.nycto.field_70177_z;
					}
				}
			}
		}

		public double func_75638_b()
		{
			if (this.nycto.func_70638_az() != null)
			{
				// Slows from 0.8 to 0.6 when func_70032_d to the target is below 7, which softens
				// overshoot near the target.
				if (this.nycto.func_70032_d(this.nycto.func_70638_az()) < 7.0F)
					return 0.6D;
				else
					return 0.8D;
			}
			else
				return 0.8D;
		}
	}

	/**
	 * Steps the bounding box along the line to (x, y, z) one block at a time and returns false at
	 * the first step whose box fails func_226664_a_. Dividing the offset by rangialDistance makes
	 * each step one block long; with a distance of 5.5, the loop checks five steps at 1 to 5
	 * blocks. A distance of 1 or less checks nothing and returns true.
	 */
	public boolean isNotColliding(double x, double y, double z, double rangialDistance)
	{
		double d0 = (x - this.func_226277_ct_()) / rangialDistance;
		double d1 = (y - this.func_226278_cu_()) / rangialDistance;
		double d2 = (z - this.func_226281_cx_()) / rangialDistance;
		AxisAlignedBB axisalignedbb = this.func_174813_aQ();

		for (int i = 1; i < rangialDistance; ++i)
		{
			axisalignedbb = axisalignedbb.func_72317_d(d0, d1, d2);
			if (!this.field_70170_p.func_226664_a_(axisalignedbb))
			{
				return false;
			}
		}

		return true;
	}
}
