/*
 * Fish base that is caught with the ventium water bucket. Items.field_151131_as is refused
 * outright. The ventium bucket on a live fish plays a sound, uses up one bucket, builds the
 * subclass's getVentiumBucket() stack, gives it to the player and removes the fish. Any other item
 * goes to the parent handler.
 */
package com.zalrovia.blue_skies.entities.util.base;

import com.zalrovia.blue_skies.entities.util.interfaces.IVentiumCatchable;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public abstract class SkyFishEntity extends AbstractFishEntity implements IVentiumCatchable
{

	public SkyFishEntity(EntityType<? extends SkyFishEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	protected ItemStack func_203707_dx()
	{
		return ItemStack.field_190927_a;
	}

	@Override
	public void setFromVentiumBucket(boolean fromBucket)
	{
		super.func_203706_r(fromBucket);
	}

	@Override
	public abstract ItemStack getVentiumBucket();

	@Override
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand)
	{
		ItemStack itemstack = player.func_184586_b(hand);
		if (itemstack.func_77973_b() == Items.field_151131_as)
		{
			return ActionResultType.FAIL;
		}
		else if (itemstack.func_77973_b() == SkiesItems.ventium_water_bucket && this.func_70089_S())
		{
			this.func_184185_a(SoundEvents.field_203814_aa, 1.0F, 1.0F);
			// The held bucket is shrunk first, so the emptiness check below sees whether it was
			// the last one.
			itemstack.func_190918_g(1);
			ItemStack bucketItem = this.getVentiumBucket();

			this.func_204211_f(bucketItem);
			if (!this.field_70170_p.field_72995_K)
			{
				// This cast runs only where field_72995_K is false and assumes the player is a
				// ServerPlayerEntity there.
				CriteriaTriggers.field_204813_j.func_204817_a((ServerPlayerEntity) player, bucketItem);
			}

			// The last bucket is replaced in hand. Otherwise the stack is added to the inventory,
			// and it is dropped through func_71019_a when func_70441_a returns false.
			if (itemstack.func_190926_b())
			{
				player.func_184611_a(hand, bucketItem);
			}
			else if (!player.field_71071_by.func_70441_a(bucketItem))
			{
				player.func_71019_a(bucketItem, false);
			}

			// The fish is removed only after the filled bucket has been handed out.
			this.func_70106_y();
			return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
		}
		else
		{
			return super.func_230254_b_(player, hand);
		}
	}


}
