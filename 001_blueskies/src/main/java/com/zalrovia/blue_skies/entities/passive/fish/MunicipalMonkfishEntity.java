/*
 * A bottom-dwelling monkfish. It keeps to the depths, lying in wait and swimming only a little,
 * and bites a player who swims too close before going still again. It can be caught with the
 * ventium water bucket.
 */
package com.zalrovia.blue_skies.entities.passive.fish;

import com.zalrovia.blue_skies.entities.util.base.SkyFishEntity;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class MunicipalMonkfishEntity extends SkyFishEntity
{
	public MunicipalMonkfishEntity(EntityType<? extends MunicipalMonkfishEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.4D, false));
		// Wanders rarely: one try in 120 ticks instead of the usual 40.
		this.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 0.6D, 120));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		// Only a player within 4 blocks draws a bite.
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 10, true, false, (living) -> living.func_70068_e(this) < 16.0D));
	}

	/**
	 * Health 10, attack damage 2 and a short follow range.
	 */
	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D).func_233815_a_(Attributes.field_233823_f_, 2.0D).func_233815_a_(Attributes.field_233819_b_, 6.0D);
	}

	@Override
	public ItemStack getVentiumBucket()
	{
		return new ItemStack(SkiesItems.ventium_municipal_monkfish_bucket);
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return SoundEvents.field_203815_ax;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SoundEvents.field_203816_ay;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SoundEvents.field_203813_aA;
	}

	@Override
	protected SoundEvent func_203701_dz()
	{
		return SoundEvents.field_203818_az;
	}
}
