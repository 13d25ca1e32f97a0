/*
 * Defines a ground mob that rears up as it nears its target, with the stance held in a synced
 * STANDING flag. The melee goal's attack check sets and clears the flag by distance and attack
 * cooldown; the server also clears it whenever the mob is dead or has no target. On the client,
 * standTicks ramps between 0 and 6 toward the flag's value, and that ramp scales the entity's
 * height and drives the animation scale.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.entities.util.base.SkiesMonsterEntity;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PolargeistEntity extends SkiesMonsterEntity
{
	/**
	 * Boolean carried by the entity data manager, so a server-side change to the stance reaches
	 * clients that animate from it.
	 */
	private static final DataParameter<Boolean> STANDING = EntityDataManager.func_187226_a(PolargeistEntity.class, DataSerializers.field_187198_h);
	/**
	 * Client-only ramp between 0 and 6 that follows STANDING by one per tick.
	 */
	private float standTicks;
	private float prevStandTicks;

	public PolargeistEntity(EntityType<? extends PolargeistEntity> type, World world)
	{
		super(type, world);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
		// The overridden check runs with the squared distance to the enemy and decides both
		// whether to hit and whether to stand.
		this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.7F, true)
		{
			@Override
			protected void func_190102_a(LivingEntity enemy, double distToEnemySqr)
			{
				double d0 = this.func_179512_a(enemy);
				// Strikes only when inside reach d0 and func_234040_h_ allows it, then drops the
				// stance so each hit ends a rear-up.
				if (distToEnemySqr <= d0 && this.func_234040_h_())
				{
					this.func_234039_g_();
					this.field_75441_b.func_70652_k(enemy);
					PolargeistEntity.this.setStanding(false);
				}
				else if (distToEnemySqr <= d0 * 2.0D)
				{
					if (this.func_234040_h_())
					{
						PolargeistEntity.this.setStanding(false);
						this.func_234039_g_();
					}

					// Rears up only once func_234041_j_ has dropped to 10 or below, so the stance
					// appears late in the wind-up.
					if (this.func_234041_j_() <= 10)
					{
						PolargeistEntity.this.setStanding(true);
					}
				}
				else
				{
					// Out of range the cooldown is reset and the stance dropped, so walking away
					// cancels a wind-up.
					this.func_234039_g_();
					PolargeistEntity.this.setStanding(false);
				}
			}
		});
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
	}

	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, 26.0D).func_233815_a_(Attributes.field_233821_d_, 0.23000000417232513D).func_233815_a_(Attributes.field_233823_f_, 4.5D);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Registers STANDING as false; isStanding and setStanding fail if this registration has
		// not run.
		this.field_70180_af.func_187214_a(STANDING, false);
	}

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
	}

	@Override
	public void func_70020_e(CompoundNBT compound)
	{
		super.func_70020_e(compound);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Only the server writes the flag here, and the change reaches clients through the data
		// manager.
		if ((!this.func_70089_S() || this.func_70638_az() == null) && this.isStanding() && !this.field_70170_p.field_72995_K)
		{
			this.setStanding(false);
		}

		if (this.field_70170_p.field_72995_K)
		{
			// func_213323_x_ runs only in ticks where the ramp moved on the previous tick, which
			// is when func_213305_a's result changes.
			if (this.standTicks != this.prevStandTicks)
			{
				this.func_213323_x_();
			}

			this.prevStandTicks = this.standTicks;
			if (this.isStanding())
			{
				// Clamping keeps the ramp within 0 to 6, so it takes six ticks to go fully up or
				// fully down.
				this.standTicks = MathHelper.func_76131_a(this.standTicks + 1.0F, 0.0F, 6.0F);
			}
			else
			{
				this.standTicks = MathHelper.func_76131_a(this.standTicks - 1.0F, 0.0F, 6.0F);
			}
		}
	}

	@Override
	public EntitySize func_213305_a(Pose poseIn) // getSize
	{
		// Height is multiplied by 1 + standTicks/6: at 3 ticks the entity is 1.5 times as tall,
		// and at the full 6 it is twice as tall. Width stays unchanged.
		if (this.standTicks > 0.0F)
		{
			float f = this.standTicks / 6.0F;
			float f1 = 1.0F + f;
			return super.func_213305_a(poseIn).func_220312_a(1.0F, f1);
		}
		else
		{
			return super.func_213305_a(poseIn);
		}
	}

	public boolean isStanding()
	{
		return this.field_70180_af.func_187225_a(STANDING);
	}

	public void setStanding(boolean standing)
	{
		this.field_70180_af.func_187227_b(STANDING, standing);
	}

	@OnlyIn(Dist.CLIENT)
	public float getStandingAnimationScale(float partialTicks)
	{
		// Interpolates between the previous and current ramp and then normalizes to 0 to 1; with a
		// previous value of 2, a current value of 3 and partialTicks of 0.5, the result is 2.5/6 ≈
		// 0.417.
		return MathHelper.func_219799_g(partialTicks, this.prevStandTicks, this.standTicks) / 6.0F;
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return SkiesSounds.ENTITY_POLARGEIST_IDLE;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SkiesSounds.ENTITY_POLARGEIST_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SkiesSounds.ENTITY_POLARGEIST_DEATH;
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
		// Every step plays field_190030_ev at volume 0.15, whatever the block underfoot.
		this.func_184185_a(SoundEvents.field_190030_ev, 0.15F, 1.0F);
	}

	@Override
	protected float func_70599_aP()
	{
		return 1F;
	}

	@Override
	protected float func_213348_b(Pose pose, EntitySize size) // getEyeHeight
	{
		return 1.2F;
	}

	@Override
	public boolean func_70652_k(Entity entityIn) // attack
	{
		this.func_184185_a(SkiesSounds.ENTITY_POLARGEIST_ATTACK, this.func_70599_aP(), this.func_70647_i());
		return super.func_70652_k(entityIn);
	}

	@Override // canSpawn
	public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn)
	{
		// A coin flip halves spawning unless func_72896_J is true; then the inherited check still
		// applies.
		boolean randomBoolean = this.field_70170_p.func_72896_J() ? true : this.field_70146_Z.nextBoolean();
		return randomBoolean && super.func_213380_a(worldIn, spawnReasonIn);
	}

	@Override
	public float func_205022_a(BlockPos pos, IWorldReader worldIn)
	{
		// Returns 0.0 for every position, so no block is favored over another.
		return 0.0F;
	}

	@Override
	public int func_70641_bl()
	{
		return 1;
	}

	@Override
	public CreatureAttribute func_70668_bt()
	{
		return CreatureAttribute.field_223223_b_;
	}
}
