/*
 * A stationary mob that shoots seed bombs at nearby players and runs its animation from two tick
 * counters. The move override keeps only vertical motion, and every tick resets all rotations, so
 * it stays in place and faces one fixed way. counter is set when it attacks, is hurt or dies, and
 * then changes by a fixed step each tick. spawnCounter is set by setGrown and counts back toward
 * zero. The server sets these values and broadcasts status bytes 4, 5 and 6, and the client
 * handler sets its own counters from those bytes.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.data.objects.SkiesEntityTags;
import com.zalrovia.blue_skies.entities.hostile.boss.StarlitCrusherEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.ent.EntRootEntity;
import com.zalrovia.blue_skies.entities.projectile.SeedBombEntity;
import com.zalrovia.blue_skies.entities.util.base.SkiesMonsterEntity;
import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBossMob;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SpewterEntity extends SkiesMonsterEntity implements ISkyBossMob, IRangedAttackMob
{
	/**
	 * Synced boolean flag, registered as false in func_70088_a, so every new entity starts not
	 * grown until setGrown(true) is called.
	 */
	protected static final DataParameter<Boolean> GROWN = EntityDataManager.func_187226_a(SpewterEntity.class, DataSerializers.field_187198_h);
	/**
	 * counter drives the animation: 15 after an attack, 17 after a survived hit, and rising during
	 * death. prevCounter holds the value from the start of the last tick.
	 */
	public int prevCounter, counter;
	/**
	 * Counts toward zero from either sign, one step per tick.
	 */
	public int spawnCounter;

	public SpewterEntity(EntityType<? extends SpewterEntity> type, World worldIn)
	{
		super(type, worldIn);
		// Gives no experience on death.
		this.field_70728_aV = 0;
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(GROWN, false);
	}

	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		// Builds on the ArmoredFrostSpiritEntity attribute set and overrides three values: 28 max
		// health, 1.0 knockback resistance and 7.5 follow range.
		return ArmoredFrostSpiritEntity.registerAttributes().func_233815_a_(Attributes.field_233818_a_, 28.0D).func_233815_a_(Attributes.field_233820_c_, 1.0D).func_233815_a_(Attributes.field_233819_b_, 7.5D);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(1, new HurtByTargetGoal(this));
		// Speed 1.25, one shot every 20 ticks, range 7. func_82196_d drops any shot at 8 blocks or
		// more.
		this.field_70714_bg.func_75776_a(3, new RangedAttackGoal(this, 1.25D, 20, 7.0F));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
	}

	@Override
	public void func_213315_a(MoverType typeIn, Vector3d pos)
	{
		// Passes only the vertical part of the motion, so gravity still applies but nothing can
		// move it sideways, including its own AI.
		super.func_213315_a(typeIn, new Vector3d(0, pos.field_72448_b, 0));
	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
	{
		spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);

		if (!this.field_70170_p.field_72995_K)
		{
			// The spawn difficulty sets the health: 32 on hard, 28 on normal and 26 otherwise.
			// Health is filled to that new maximum on the next line.
			double maxHealth = difficultyIn.func_203095_a() == Difficulty.HARD ? 32.0D : difficultyIn.func_203095_a() == Difficulty.NORMAL ? 28.0D : 26.0D;
			this.func_110148_a(Attributes.field_233818_a_).func_111128_a(maxHealth);
			this.func_70606_j((float) maxHealth);
		}

		return spawnDataIn;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		this.prevCounter = this.counter;

		if (this.spawnCounter > 0)
		{
			this.spawnCounter--;
		}

		if (this.spawnCounter < 0)
		{
			this.spawnCounter++;
		}

		// While dying, counter rises by 2 each tick until it reaches 20 or more. From 17 it goes
		// 17, 19, 21 and stops at 21. When alive it falls by 1 each tick, so 15 reaches 0 in 15
		// ticks.
		if (this.field_70725_aQ > 0 && this.counter < 20)
		{
			this.counter += 2;
		}
		else if (this.field_70725_aQ <= 0 && this.counter > 0)
		{
			this.counter -= 1;
		}

		// All head, body and previous rotations are set to zero every tick, after the super tick,
		// so it never visibly turns.
		this.field_70759_as = 0.0F;
		this.field_70126_B = this.field_70759_as;
		this.field_70127_C = this.field_70759_as;

		this.field_70125_A = 0.0F;
		this.field_70761_aq = 0.0F;
		this.field_70177_z = 0.0F;
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return null;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SkiesSounds.ENTITY_SPEWTER_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SkiesSounds.ENTITY_SPEWTER_DEATH;
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
	}

	@Override
	protected float func_70599_aP()
	{
		return 1.0F;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		boolean flag = super.func_70097_a(source, amount);

		// Runs only on the server, for a hit that landed, when the remaining health is still more
		// than the damage. It broadcasts status 5 and sets counter to 17 to match what the client
		// does.
		if (flag && amount < this.func_110143_aJ() && !this.field_70170_p.field_72995_K)
		{
			this.field_70170_p.func_72960_a(this, (byte) 5);
			this.counter = 17;
		}

		return flag;
	}

	@Override
	protected float func_213348_b(Pose pose, EntitySize size)
	{
		return 1;
	}

	/**
	 * Always returns false, so falling never hurts it.
	 */
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier)
	{
		return false;
	}

	public boolean isGrown()
	{
		return (boolean) this.field_70180_af.func_187225_a(GROWN);
	}

	public void setGrown(boolean grown)
	{
		if (grown)
		{
			this.spawnCounter = 15;
			// Status 6 makes the client set spawnCounter to 30, while the server-side value here
			// is 15.
			this.field_70170_p.func_72960_a(this, (byte) 6);
		}

		this.field_70180_af.func_187227_b(GROWN, grown);
	}

	@Override
	protected void func_82167_n(Entity entityIn)
	{
		// Skips collision pushing only against StarlitCrusherEntity. All other entities collide
		// normally.
		if (!(entityIn instanceof StarlitCrusherEntity))
			super.func_82167_n(entityIn);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_70103_a(byte id)
	{
		switch (id)
		{
		// Each client status byte matches a server broadcast: 4 for an attack, 5 for a survived
		// hit, 6 for growth. Unknown bytes go to the super handler.
		case 4:
			this.counter = 15;
			break;
		case 5:
			this.counter = 17;
			break;
		case 6:
			this.spawnCounter = 30;
			break;
		default:
			super.func_70103_a(id);
			break;
		}
	}

	@Override
	public boolean func_184191_r(Entity entityIn)
	{
		// Roots count as allies exactly when their caster does.
		if (entityIn instanceof EntRootEntity)
			return this.func_184191_r(((EntRootEntity) entityIn).getCaster());

		// Entities with the nature-allies tag count as allies only while neither this nor they are
		// on a scoreboard team.
		if (entityIn.func_200600_R().func_220341_a(SkiesEntityTags.NATURE_ALLIES))
			return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;

		return super.func_184191_r(entityIn) && entityIn != null && entityIn != this;
	}

	@Override
	public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn)
	{
		// Natural spawns also need open sky at its position and turquoise cherry grass in the
		// block below.
		return super.func_213380_a(worldIn, spawnReasonIn) && worldIn.func_226660_f_(this.func_233580_cy_()) && worldIn.func_180495_p(this.func_233580_cy_().func_177977_b()).func_177230_c() == SkiesBlocks.turquoise_cherry_grass_block;
	}

	@Override
	public void func_82196_d(LivingEntity target, float distanceFactor)
	{
		// Shots at 8 blocks or more are dropped, even when the goal fires.
		if (this.func_70032_d(target) >= 8.0D)
		{
			return;
		}
		else
		{
			SeedBombEntity seedBomb = new SeedBombEntity(this.field_70170_p, this);
			double d0 = target.func_226277_ct_() - this.func_226277_ct_();
			// Aims a third of the way up the target's height, measured from the bottom of its
			// bounding box, relative to the bomb's own Y.
			double d1 = (target.func_174813_aQ().field_72338_b + target.func_213302_cg() / 3.0F) - seedBomb.func_226278_cu_();
			double d2 = target.func_226281_cx_() - this.func_226281_cx_();
			// Adds 1.5 times the horizontal distance to the vertical aim to make an arc. For
			// example, d0 = 3 and d2 = 4 give a distance of 5, so 7.5 is added, and the shot uses
			// speed 0.5 with no spread.
			float f = MathHelper.func_76133_a(d0 * d0 + d2 * d2) * 1.5F;
			seedBomb.func_70186_c(d0, d1 + f, d2, 0.5F, 0.0F);
			this.func_184185_a(SkiesSounds.ENTITY_SPEWTER_SPIT, 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
			this.field_70170_p.func_217376_c(seedBomb);

			// While the hurt animation runs, the attack animation isn't started, so the hit value
			// 17 isn't overwritten with 15.
			if (this.field_70737_aN > 0)
			{
				return;
			}
			else
			{
				this.counter = 15;
				this.field_70170_p.func_72960_a(this, (byte) 4);
			}
		}
	}
}
