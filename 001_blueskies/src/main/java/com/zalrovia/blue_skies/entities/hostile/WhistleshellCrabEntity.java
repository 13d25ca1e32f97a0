/*
 * Defines an amphibious melee mob with two variants, held in a synced byte that is saved with the
 * entity. Animation works in two halves. The server decides when a swing or sideways walk is
 * playing and sends entity status bytes 4 to 7. The client handler turns those bytes into flags,
 * and the client tick moves two counters between 0 and 6, which the scale getters turn into values
 * from 0 to 1 for rendering. Each melee attempt starts a 10-tick server countdown that ends the
 * swing, and in water the crab lunges at a nearby target every 40 ticks.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.entities.util.base.SkiesMonsterEntity;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WhistleshellCrabEntity extends SkiesMonsterEntity
{
	/**
	 * Synced variant byte, set to 0 or 1 at spawn setup and saved under CrabType.
	 */
	public static final DataParameter<Byte> TYPE = EntityDataManager.func_187226_a(WhistleshellCrabEntity.class, DataSerializers.field_187191_a);
	/**
	 * Animation counters run from 0 to 6 on the client; the prev copies hold last tick's values
	 * for smoothing between frames.
	 */
	private float prevSidwaysAnim;
	private float sidewaysAnim;
	private float swingAnim;
	private float prevSwingAnim;
	/**
	 * Client flags set from entity status bytes 4 to 7.
	 */
	private boolean playSidewaysAnim;
	private boolean playAttackAnim;
	/**
	 * Server-side countdown set to 10 when an attack starts; reaching 0 ends the attack animation.
	 */
	private int attackTimer;

	public WhistleshellCrabEntity(EntityType<? extends WhistleshellCrabEntity> type, World worldIn)
	{
		super(type, worldIn);
		// Water paths cost nothing extra, and a step height of 1 lets the crab walk up full
		// blocks.
		this.func_184644_a(PathNodeType.WATER, 0.0F);
		this.field_70138_W = 1.0F;
	}

	
	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		// Health 26, speed 0.3 and armor 2.
		return MonsterEntity.func_234295_eP_()
				.func_233815_a_(Attributes.field_233818_a_, 26.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.3D)
				.func_233815_a_(Attributes.field_233826_i_, 2.0D);
	}
	
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.func_184212_Q().func_187214_a(TYPE, (byte) 0);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70714_bg.func_75776_a(3, new CrabMeleeAttackGoal(this, (double) 1.2F, true));
		this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1.0D));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
	{
		spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);

		// Picks variant 0 or 1 with equal odds.
		this.setCrabType((byte) worldIn.func_201674_k().nextInt(2));
		
	    // Ocean floor height at the crab's column, used only when the natural-spawn check below
	    // passes.
	    int height = worldIn.func_201676_a(Heightmap.Type.OCEAN_FLOOR, (int)this.func_226277_ct_(), (int)this.func_226281_cx_());
	    BlockPos newPos = new BlockPos(this.func_226277_ct_(), (double)height, this.func_226281_cx_());
	    
		if (reason == SpawnReason.NATURAL && worldIn.func_201671_F(this.func_233580_cy_().func_177977_b()) && !worldIn.func_201671_F(this.func_233580_cy_()))
		{
		      // If the box at the current position has no collisions, the crab goes to the floor
		      // height; otherwise it goes 5 blocks higher.
		      this.func_70634_a((double)newPos.func_177958_n(), worldIn.func_226664_a_(this.func_174813_aQ()) ? (double)newPos.func_177956_o() : (double)(newPos.func_177956_o() + 5), (double)newPos.func_177952_p());
		}
		
		return spawnDataIn;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.field_70170_p.field_72995_K)
		{
			// Saves the previous values before stepping so the scale getters can blend between
			// ticks.
			this.prevSidwaysAnim = this.sidewaysAnim;
			this.prevSwingAnim = this.swingAnim;

			if (this.playSidewaysAnim)
			{
				// Each tick moves a counter 1 toward 6 or toward 0, so a full change takes 6
				// ticks.
				this.sidewaysAnim = MathHelper.func_76131_a(this.sidewaysAnim + 1.0F, 0.0F, 6.0F);
			} else
			{
				this.sidewaysAnim = MathHelper.func_76131_a(this.sidewaysAnim - 1.0F, 0.0F, 6.0F);
			}

			if (this.playAttackAnim)
			{
				this.swingAnim = MathHelper.func_76131_a(this.swingAnim + 1.0F, 0.0F, 6.0F);
			} else
			{
				this.swingAnim = MathHelper.func_76131_a(this.swingAnim - 1.0F, 0.0F, 6.0F);
			}
		} else
		{
			// The server counts down, and at 0 it sends status 7 to end the swing.
			if (this.attackTimer > 0)
			{
				this.attackTimer--;
			}
			
			if (this.attackTimer == 0)
			{
				this.setAttackAnim(false);
			}
		}

		boolean walking = this.getMoveForward() > 0.0F ? true : false;

		// The sideways walk shows when the crab moves forward with no target, or with a target
		// farther than 3 plus its width (beyond 3.6 for a width of 0.6). Otherwise status 5 turns
		// it off. The status is sent every tick.
		if (walking && this.func_70638_az() == null || walking && this.func_70638_az() != null && this.func_70032_d(this.func_70638_az()) > 3.0F + this.func_70638_az().func_213311_cf())
		{
			this.field_70170_p.func_72960_a(this, (byte) 4);
		} else
		{
			this.field_70170_p.func_72960_a(this, (byte) 5);
		}

		if (this.func_203005_aq())
		{
			// In water, once every 40 ticks, a crab standing on the ground within 10 blocks of its
			// target lunges at it.
			if (this.field_70173_aa % 40 == 0)
			{
				if (this.func_70638_az() != null && this.func_70032_d(this.func_70638_az()) <= 10.0F && this.func_233570_aj_())
				{
					Vector3d vec3 = this.func_213322_ci();
					Vector3d vec32 = new Vector3d(this.func_70638_az().func_226277_ct_() - this.func_226277_ct_(), this.func_70638_az().func_226278_cu_() - this.func_226278_cu_(), this.func_70638_az().func_226281_cx_() - this.func_226281_cx_());
					
					// Normalising is skipped for a near-zero offset, so the raw offset is used
					// when the crab is at the target's position.
					if (vec32.func_189985_c() > 1.0E-7D)
					{
						// New motion is the direction scaled to 0.4 plus a fifth of the current
						// motion, with 0.1 added upward below.
						vec32 = vec32.func_72432_b().func_186678_a(0.4D).func_178787_e(vec3.func_186678_a(0.2D));
					}

					this.func_213293_j(vec32.field_72450_a, vec32.field_72448_b + 0.1D, vec32.field_72449_c);
				}
			}
		}
	}

	public void setCrabType(byte type)
	{
		this.field_70180_af.func_187227_b(TYPE, type);
	}

	public byte getCrabType()
	{
		return (byte) this.field_70180_af.func_187225_a(TYPE);
	}

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
		// Written and read under the same key so the variant survives a reload.
		compound.func_74774_a("CrabType", this.getCrabType());
	}

	@Override
	public void func_70020_e(CompoundNBT compound)
	{
		super.func_70020_e(compound);
		this.setCrabType(compound.func_74771_c("CrabType"));
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// The server starts the swing on every melee attempt, before it knows whether the hit
		// lands.
		if (!this.field_70170_p.field_72995_K)
			this.setAttackAnim(true);

		return super.func_70652_k(entityIn);
	}
	
	@Override
	protected float func_189749_co()
	{
		// Motion in water is multiplied by 0.95 each tick.
		return 0.95F;
	}

	@Override
	public boolean func_70648_aU()
	{
		// Breathing underwater here, and not being pushed by water below, let the crab stay on the
		// sea floor.
		return true;
	}

	@Override
	public CreatureAttribute func_70668_bt()
	{
		return CreatureAttribute.field_203100_e;
	}
	
	@Override
	public boolean func_96092_aw()
	{
		return false;
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		// Returning null means no idle sound is played.
		return null;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return super.func_184601_bQ(damageSourceIn);
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return super.func_184615_bR();
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
		super.func_180429_a(pos, blockIn);
	}

	@Override
	protected float func_70599_aP()
	{
		return 1.0F;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return super.func_70097_a(source, amount);
	}

	@Override
	protected float func_213348_b(Pose pose, EntitySize size)
	{
		return 0.7F;
	}
	
	@Override
	public int func_70641_bl()
	{
		return 1;
	}
	
	@OnlyIn(Dist.CLIENT)
	public float getSidewaysAnimationScale(float pctIn)
	{
		// Blends the last and current counters by the partial tick and divides by 6 to give a
		// value from 0 to 1. For example, 2 and 3 at 0.5 give 2.5/6, about 0.42.
		return MathHelper.func_219799_g(pctIn, this.prevSidwaysAnim, this.sidewaysAnim) / 6.0F;
	}
	
	@OnlyIn(Dist.CLIENT)
	public float getAttackAnimationScale(float pctIn)
	{
		// Same blend as the sideways scale, applied to the swing counter.
		return MathHelper.func_219799_g(pctIn, this.prevSwingAnim, this.swingAnim) / 6.0F;
	}

	/**
	 * Sends status 6 or 7 so clients mirror the flag. Starting a swing also sets the 10-tick timer
	 * that the tick counts down.
	 */
	protected void setAttackAnim(boolean attacking)
	{
		if (attacking)
		{
			this.field_70170_p.func_72960_a(this, (byte) 6);
			this.attackTimer = 10;
			this.playAttackAnim = true;
		} else
		{
			this.field_70170_p.func_72960_a(this, (byte) 7);
			this.playAttackAnim = false;
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
		// Bytes 4 to 7 are this entity's own animation signals; any other id goes to the base
		// handling.
		switch (id)
		{
		case 4:
			this.playSidewaysAnim = true;
			break;
		case 5:
			this.playSidewaysAnim = false;
			break;
		case 6:
			this.playAttackAnim = true;
			break;
		case 7:
			this.playAttackAnim = false;
			break;
		default:
			super.func_70103_a(id);
		}
	}
	
	class CrabMeleeAttackGoal extends MeleeAttackGoal
	{
		public CrabMeleeAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory)
		{
			super(creature, speedIn, useLongMemory);
		}

		@Override
		public void func_75251_c()
		{
			super.func_75251_c();
		}

		@Override // overrides default attack reach
		protected double func_179512_a(LivingEntity attackTarget)
	    {
	        // Reach is 6 plus the target's width, larger than the spider's 4.
	        return (double)(6.0F + attackTarget.func_213311_cf());
	    }
	}
}
