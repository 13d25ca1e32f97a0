/*
 * A slow, armored melee mob that attacks players. Hits from a player holding a pickaxe do more
 * damage and throw stone particles. It shares Spewter's ally rules with roots and nature-tagged
 * entities, ignores fall damage and is capped at one per chunk spawn group.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.data.objects.SkiesEntityTags;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.ent.EntRootEntity;
import com.zalrovia.blue_skies.entities.util.base.SkiesMonsterEntity;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class StoneletEntity extends SkiesMonsterEntity
{
	public StoneletEntity(EntityType<? extends StoneletEntity> type, World worldIn)
	{
		super(type, worldIn);
		this.field_70728_aV = 1;
	}

	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		// Built on the base monster attributes with 30 max health, 0.2 movement speed, 0.5
		// knockback resistance, 6 armor and 5 attack damage.
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, 30.0D).func_233815_a_(Attributes.field_233821_d_, 0.2D).func_233815_a_(Attributes.field_233820_c_, 0.5D).func_233815_a_(Attributes.field_233826_i_, 6.0D).func_233815_a_(Attributes.field_233823_f_, 5.0D);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.4F, true)
		{
			@Override
			protected double func_179512_a(LivingEntity attackTarget)
			{
				// Scales the squared reach by 0.8, so a reach of 4.0 becomes 3.2 and the mob must
				// get closer before it strikes.
				return super.func_179512_a(attackTarget) * 0.8F;
			}
		});
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
	{
		spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		// Passes true unless the roll is below 0.05, so about 95% of spawns get true.
		this.func_184641_n(this.field_70146_Z.nextFloat() >= 0.05F);
		return spawnDataIn;
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return SkiesSounds.ENTITY_STONELET_IDLE;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SkiesSounds.ENTITY_STONELET_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SkiesSounds.ENTITY_STONELET_DEATH;
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
		// Every step plays the same vanilla sound, quietly at 0.15 volume.
		this.func_184185_a(SoundEvents.field_187566_ao, 0.15F, 1.0F);
	}

	@Override
	protected float func_70599_aP()
	{
		return 1.0F;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// The pickaxe bonus applies only when the player is the direct source and the mob is not
		// already in its hurt cooldown.
		if (source.func_76364_f() instanceof PlayerEntity && this.field_70737_aN <= 0)
		{
			PlayerEntity player = (PlayerEntity) source.func_76364_f();
			ItemStack stack = player.func_184614_ca();

			if (stack.func_77973_b() instanceof PickaxeItem)
			{
				this.spawnBlockParticles(SkiesBlocks.nature_stone.func_176223_P(), 30);
				// A pickaxe hit multiplies the damage by 2.2, so 5 becomes 11, and spawns 30
				// nature stone particles.
				return super.func_70097_a(source, amount * 2.2F);
			}
		}

		return super.func_70097_a(source, amount);
	}

	@Override
	protected float func_213348_b(Pose pose, EntitySize size)
	{
		return 1.6F;
	}

	@Override
	public int func_70641_bl()
	{
		// At most one per spawn group in a chunk.
		return 1;
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier)
	{
		return false;
	}

	@Override
	public boolean func_184191_r(Entity entityIn)
	{
		// The same ally rules as Spewter: roots follow their caster, and nature-tagged entities
		// are allies only when both have no team.
		if (entityIn instanceof EntRootEntity)
			return this.func_184191_r(((EntRootEntity) entityIn).getCaster());

		if (entityIn.func_200600_R().func_220341_a(SkiesEntityTags.NATURE_ALLIES))
			return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;

		return super.func_184191_r(entityIn) && entityIn != null && entityIn != this;
	}
}
