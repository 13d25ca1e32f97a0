/*
 * A fast fish with fins like the horizon that swims in schools of up to six, led by one of
 * them. It panics when hurt, keeps away from players, and can be caught with the ventium water
 * bucket; a fish let out of a bucket never despawns.
 */
package com.zalrovia.blue_skies.entities.passive.fish;

import com.zalrovia.blue_skies.entities.util.base.SkyGroupFishEntity;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class HorizofinTunidEntity extends SkyGroupFishEntity
{
	public HorizofinTunidEntity(EntityType<? extends HorizofinTunidEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	@Override
	protected void func_184651_r()
	{
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new PanicGoal(this, 1.4D));
		this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal<PlayerEntity>(this, PlayerEntity.class, 8.0F, 1.6D, 1.4D));
	}

	/**
	 * Health 6 and a swim speed a little above the vanilla fish.
	 */
	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 6.0D).func_233815_a_(Attributes.field_233821_d_, (double) 0.8F);
	}

	@Override
	public int func_203704_dv()
	{
		return 6;
	}

	@Override
	public ItemStack getVentiumBucket()
	{
		return new ItemStack(SkiesItems.ventium_horizofin_tunid_bucket);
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
