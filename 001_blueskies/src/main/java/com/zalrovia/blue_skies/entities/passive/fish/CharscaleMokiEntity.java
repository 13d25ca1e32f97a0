/*
 * A small fish with charred-looking scales from the Everdawn's waters. It swims alone, flees a
 * player who comes close, and can be caught with the ventium water bucket. Out of water it
 * flops about like any fish; the renderer tilts it on its side then.
 */
package com.zalrovia.blue_skies.entities.passive.fish;

import com.zalrovia.blue_skies.entities.util.base.SkyFishEntity;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class CharscaleMokiEntity extends SkyFishEntity
{
	public CharscaleMokiEntity(EntityType<? extends CharscaleMokiEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new PanicGoal(this, 1.25D));
		this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal<PlayerEntity>(this, PlayerEntity.class, 8.0F, 1.6D, 1.4D));
		this.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 1.0D, 40));
	}

	/**
	 * Health 3, like the small vanilla fish.
	 */
	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 3.0D);
	}

	@Override
	public ItemStack getVentiumBucket()
	{
		return new ItemStack(SkiesItems.ventium_charscale_moki_bucket);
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
