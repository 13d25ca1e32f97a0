/*
 * Defines a hostile mob that walks by default, takes to the air when its target is more than 4
 * blocks away, and lands when it gets close or loses its target. The flying state is kept in the
 * synced FLYING parameter and saved as "IsFlying", and setFlying also passes it to func_189654_d.
 * While the mob flies, the tick steers it at the target's eye position, AIMoveControl turns that
 * into a velocity nudge and a yaw, and func_213352_e replaces walking physics with air drag. Every
 * attack sends status byte 4 so clients show the ember spray.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.entities.passive.CrogreEntity;
import com.zalrovia.blue_skies.entities.util.MovingEntitySound;
import com.zalrovia.blue_skies.entities.util.base.SkiesMonsterEntity;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.EntityUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EmberbackEntity extends SkiesMonsterEntity
{
	/**
	 * Synced flying flag, registered with the default false in func_70088_a.
	 */
	private static final DataParameter<Boolean> FLYING = EntityDataManager.func_187226_a(EmberbackEntity.class, DataSerializers.field_187198_h);

	public float wingRotation;
	public float destPos;
	public float prevDestPos;
	public float prevWingRotation;

	/**
	 * Set to 10 by each attack, on the server and again when the client handles byte 4, and
	 * counted down every tick. While it is above zero, clients emit trail particles.
	 */
	public int attackTimer;

	@OnlyIn(Dist.CLIENT)
	private ISound flapSound;

	public EmberbackEntity(EntityType<? extends EmberbackEntity> type, World worldIn)
	{
		super(type, worldIn);
		this.field_70765_h = new AIMoveControl(this);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal<>(this, CrogreEntity.class, 8.0F, 0.6D, 0.6D));
		this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 0.4F, true));
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.4D));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, LivingEntity.class, 8.0F));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	@Override
	public void func_213315_a(MoverType typeIn, Vector3d pos)
	{
		// Whenever func_175446_cd is true, every movement request is replaced with a zero vector,
		// so the mob stays in place.
		super.func_213315_a(typeIn, this.func_175446_cd() ? Vector3d.field_186680_a : pos);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.func_184212_Q().func_187214_a(FLYING, false);
	}

	public void setFlying(boolean type)
	{
		this.func_189654_d(type);
		this.field_70180_af.func_187227_b(FLYING, type);
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier)
	{
		return false;
	}

	public boolean isFlying()
	{
		return this.field_70180_af.func_187225_a(FLYING);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.attackTimer > 0)
			this.attackTimer--;

		if (this.field_70170_p.field_72995_K)
		{
			this.updateWingRotation();
			// Two particles per tick while the mob is flying or has attacked recently.
			if (this.isFlying() || this.attackTimer > 0)
			{
				for (int i = 0; i < 2; i++)
				{
					this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226282_d_(0.5D), this.func_226279_cv_(), this.func_226287_g_(0.5D), 0.0D, 0.0D, 0.0D);
				}
			}
		}

		// The flight decision is skipped when func_175446_cd is set, when func_70089_S fails, or
		// when field_205013_W is set.
		if (!this.func_175446_cd() && this.func_70089_S() && !this.field_205013_W)
		{
			if (this.func_70638_az() != null)
			{
				LivingEntity entitylivingbase = this.func_70638_az();
				if (this.func_70032_d(entitylivingbase) <= 4F)
				{
					this.setFlying(false);
				}
				else if (this.isFlying())
				{
					// If the mob is on the ground or the block below it fails func_175623_d, its
					// vertical speed is set to 0.5 to lift it off.
					if (this.field_70122_E || !this.field_70170_p.func_175623_d(this.func_233580_cy_().func_177977_b()))
					{
						this.func_213293_j(this.func_213322_ci().func_82615_a(), 0.5D, this.func_213322_ci().func_82616_c());
					}
					// Clears the walking path so the navigator does not compete with the direct
					// move target set next.
					this.func_70661_as().func_75499_g();
					Vector3d vec3d = entitylivingbase.func_174824_e(1F);
					this.func_70605_aq().func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
					this.func_70671_ap().func_220674_a(vec3d);
				}
				else if (!this.isFlying())
				{
					// Reached only when the target is beyond 4 blocks and the mob is not yet
					// flying, so it takes off on the next tick.
					this.setFlying(true);
				}
			}
			else if (!this.field_70170_p.field_72995_K && this.func_70638_az() == null)
			{
				// With no target the mob lands. func_70624_b also lands it when the target is
				// cleared.
				this.setFlying(false);
			}
		}
	}

	public float getDistance(BlockPos posIn)
	{
		return EntityUtil.getDistanceToPos(this.func_233580_cy_(), posIn);
	}

	@Override
	public void func_70624_b(@Nullable LivingEntity entitylivingbaseIn)
	{
		super.func_70624_b(entitylivingbaseIn);
		if (entitylivingbaseIn == null)
		{
			this.setFlying(false);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void updateWingRotation()
	{
		if (!this.func_174814_R() && this.field_70170_p.field_72995_K)
		{
			SoundHandler soundHandler = Minecraft.func_71410_x().func_147118_V();
			// Starts a looping MovingEntitySound when flying begins and no flap sound is playing,
			// and stops it once the mob is no longer flying.
			if (!soundHandler.func_215294_c(this.flapSound) && this.isFlying())
			{
				soundHandler.func_147682_a(this.flapSound = new MovingEntitySound(this, SkiesSounds.ENTITY_EMBERBACK_FLYING));
			}
			else if (!this.isFlying())
			{
				soundHandler.func_147683_b(this.flapSound);
			}
		}
	}

	public static float minMax(float min, float max, float value)
	{
		// Clamps value into min..max; for example minMax(0, 6, 7) returns 6.
		return Math.min(max, Math.max(min, value));
	}

	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		// Starts from the base monster attribute set and overrides two values, 16 and 10.
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233815_a_(Attributes.field_233826_i_, 10.0D);
	}

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
		compound.func_74757_a("IsFlying", this.isFlying());

	}

	@Override
	public void func_70020_e(CompoundNBT compound)
	{
		super.func_70020_e(compound);
		// Loading goes through setFlying, so func_189654_d is restored along with the synced flag.
		this.setFlying(compound.func_74767_n("IsFlying"));
	}

	@Override
	public SoundCategory func_184176_by()
	{
		return SoundCategory.HOSTILE;
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return SkiesSounds.ENTITY_EMBERBACK_IDLE;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source)
	{
		return SkiesSounds.ENTITY_EMBERBACK_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SkiesSounds.ENTITY_EMBERBACK_DEATH;
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
		this.func_184185_a(SoundEvents.field_187823_fN, 0.15F, 1.3F);
	}

	@Override
	protected float func_70599_aP()
	{
		return 1.0F;
	}

	@Override
	public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn)
	{
		// When func_72896_J is true the chance check always passes; otherwise a coin flip decides.
		// The parent check runs only if the chance check passes.
		boolean randomBoolean = this.field_70170_p.func_72896_J() ? true : this.field_70146_Z.nextBoolean();
		return randomBoolean && super.func_213380_a(worldIn, spawnReasonIn);
	}

	@Override
	public float func_205022_a(BlockPos pos, IWorldReader worldIn)
	{
		// Returns 0 for every position, so no spawn position is preferred over another.
		return 0.0F;
	}

	@Override
	public int func_70641_bl()
	{
		return 1;
	}

	@Override
	protected float func_213348_b(Pose poseIn, EntitySize sizeIn)
	{
		return 0.5F;
	}

	@Override
	public CreatureAttribute func_70668_bt()
	{
		return CreatureAttribute.field_223224_c_;
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// Bites only when field_205013_W is set, the victim passes func_230279_az_, or the victim
		// has the Effects.field_76426_n effect. If the mob is on the ground it first hops:
		// direction times 0.4, plus motion times 0.2, with an upward 0.3.
		if (entityIn instanceof LivingEntity && (this.field_205013_W || entityIn.func_230279_az_() || ((LivingEntity) entityIn).func_70644_a(Effects.field_76426_n)))
		{
			LivingEntity target = this.func_70638_az();
			if (this.field_70122_E)
			{
				Vector3d motion = this.func_213322_ci();
				Vector3d targetDirection = new Vector3d(target.func_226277_ct_() - this.func_226277_ct_(), 0.0D, target.func_226281_cx_() - this.func_226281_cx_());
				if (targetDirection.func_189985_c() > 1.0E-7D)
					targetDirection = targetDirection.func_72432_b().func_186678_a(0.4D).func_178787_e(motion.func_186678_a(0.2D));
				this.func_213293_j(targetDirection.field_72450_a, 0.3F, targetDirection.field_72449_c);
			}
			return entityIn.func_70097_a(EntityUtil.DamageSources.causeBiteDamage(this), 3.0F);
		}
		else
		{
			// Otherwise it sprays: every living entity in the box grown by 2 blocks that passes
			// field_233583_f_ is hit. The mob itself and entities passing func_230279_az_ are left
			// out. Each one that takes the 3 damage is set on fire for 1 to 5 seconds.
			List<LivingEntity> nearbyEntities = this.field_70170_p.func_175647_a(LivingEntity.class, this.func_174813_aQ().func_186662_g(2), EntityPredicates.field_233583_f_);
			for (LivingEntity living : nearbyEntities)
			{
				if (living != this && !living.func_230279_az_())
				{
					boolean attack = living.func_70097_a(EntityUtil.DamageSources.causeEmberDamage(this), 3.0F);
					if (attack)
					{
						living.func_70015_d(1 + this.field_70170_p.field_73012_v.nextInt(5));
					}
				}
			}
		}

		// Both paths reach this point and return true, even when the spray hit nothing.
		this.field_70170_p.func_72960_a(this, (byte) 4); // Ember Spray Particles
		this.attackTimer = 10;
		this.func_184185_a(SkiesSounds.ENTITY_EMBERBACK_SPRAY, this.func_70599_aP(), this.func_70647_i());

		return true;
	}

	@Override
	public void func_213352_e(Vector3d vec)
	{
		if (this.isFlying())
		{
			// The first two branches damp velocity by 0.8 or 0.5 per tick instead of applying air
			// drag.
			if (this.func_70090_H())
			{
				this.func_213309_a(0.02F, vec);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a((double) 0.8F));
			}
			else if (this.func_180799_ab())
			{
				this.func_213309_a(0.02F, vec);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
			}
			else
			{
				BlockPos ground = new BlockPos(this.func_226277_ct_(), this.func_174813_aQ().field_72338_b - 1.0D, this.func_226281_cx_());
				float f = 0.91F;
				if (this.field_70122_E)
				{
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}

				// On the ground, f is slipperiness times 0.91 and acceleration is 0.1 * 0.16277137
				// / f³; slipperiness 0.6 gives f ≈ 0.546 and an acceleration of about 0.1. In the
				// air, acceleration is 0.02 and drag is 0.91.
				float f1 = 0.16277137F / (f * f * f);
				f = 0.91F;
				if (this.field_70122_E)
				{
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}

				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, vec);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a((double) f));
			}

			this.field_184618_aE = this.field_70721_aZ;
			double d1 = this.func_226277_ct_() - this.field_70169_q;
			double d0 = this.func_226281_cx_() - this.field_70166_s;
			// Limb swing uses horizontal distance times 4, capped at 1, and eased 40 percent of
			// the way toward that value each tick.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

			if (f2 > 1.0F)
			{
				f2 = 1.0F;
			}

			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}
		else
		{
			super.func_213352_e(vec);
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
		switch (id)
		{
			case 4:
				// Thirty flame particles with Gaussian speeds of standard deviation 0.2. The timer
				// is also set here, because the client does not receive the server's value.
				for (int i = 0; i < 30; i++)
				{
					double xSpeed = this.field_70146_Z.nextGaussian() * 0.2D;
					double ySpeed = this.field_70146_Z.nextGaussian() * 0.2D;
					double zSpeed = this.field_70146_Z.nextGaussian() * 0.2D;
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.func_226282_d_(0.5D), this.func_226279_cv_(), this.func_226287_g_(0.5D), xSpeed, ySpeed, zSpeed);
				}
				this.attackTimer = 10;
				break;
			default:
				super.func_70103_a(id);
		}
	}

	class AIMoveControl extends MovementController
	{
		public AIMoveControl(EmberbackEntity bug)
		{
			super(bug);
		}

		@Override
		public void func_75641_c()
		{
			if (EmberbackEntity.this.func_70638_az() != null)
			{
				if (EmberbackEntity.this.isFlying())
				{
					// Forces MOVE_TO so the stored coordinates are chased on every tick while
					// flying.
					if (this.field_188491_h != MovementController.Action.MOVE_TO)
					{
						this.field_188491_h = MovementController.Action.MOVE_TO;
					}

					Vector3d toTarget = new Vector3d(this.field_75646_b - EmberbackEntity.this.func_226277_ct_(), this.field_75647_c - EmberbackEntity.this.func_226278_cu_(), this.field_75644_d - EmberbackEntity.this.func_226281_cx_());
					double distance = toTarget.func_72433_c();
					// Adds a nudge toward the move target of length getSpeed() * 0.05 = 0.0225 per
					// tick, whatever the distance, since the vector is divided by its own length.
					EmberbackEntity.this.func_213317_d(EmberbackEntity.this.func_213322_ci().func_178787_e(toTarget.func_186678_a(this.getSpeed() * 0.05D / distance)));

					double dx = EmberbackEntity.this.func_70638_az().func_226277_ct_() - EmberbackEntity.this.func_226277_ct_();
					double dz = EmberbackEntity.this.func_70638_az().func_226281_cx_() - EmberbackEntity.this.func_226281_cx_();
					// Points yaw, body and head horizontally at the target rather than along the
					// velocity.
					EmberbackEntity.this.field_70177_z = -((float) MathHelper.func_181159_b(dx, dz)) * (180F / (float) Math.PI);
					EmberbackEntity.this.field_70761_aq = EmberbackEntity.this.field_70759_as = EmberbackEntity.this.field_70177_z;
				}
				else
				{
					super.func_75641_c();
				}
			}
			else
			{
				super.func_75641_c();
			}
		}

		public double getSpeed()
		{
			// Always returns 0.45, so the speed passed with the move request is not used in the
			// flying nudge.
			return 0.45F;
		}
	}
}
