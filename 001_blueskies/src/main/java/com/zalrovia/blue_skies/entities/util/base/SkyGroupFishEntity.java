/*
 * Schooling-fish counterpart of the single-fish base, with the same catch rule.
 * Items.field_151131_as is refused. The ventium water bucket on a live fish plays a sound, spends
 * one bucket, builds getVentiumBucket(), gives it to the player and removes the fish. Anything
 * else falls through to the parent interaction.
 */
package com.zalrovia.blue_skies.entities.util.base;

import com.zalrovia.blue_skies.entities.util.interfaces.IVentiumCatchable;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public abstract class SkyGroupFishEntity extends AbstractGroupFishEntity implements IVentiumCatchable
{

	public SkyGroupFishEntity(EntityType<? extends SkyGroupFishEntity> type, World worldIn)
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
		this.func_203706_r(fromBucket);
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
			// Shrinking before the handout means an emptied stack below marks the last bucket
			// used.
			itemstack.func_190918_g(1);
			ItemStack bucketItem = this.getVentiumBucket();

			this.func_204211_f(bucketItem);
			if (!this.field_70170_p.field_72995_K)
			{
				// Reached only where field_72995_K is false, relying on the player being a
				// ServerPlayerEntity there.
				CriteriaTriggers.field_204813_j.func_204817_a((ServerPlayerEntity) player, bucketItem);
			}

			// With no buckets left the new stack takes the hand. Otherwise it goes into the
			// inventory, or is dropped via func_71019_a if func_70441_a returns false.
			if (itemstack.func_190926_b())
			{
				player.func_184611_a(hand, bucketItem);
			}
			else if (!player.field_71071_by.func_70441_a(bucketItem))
			{
				player.func_71019_a(bucketItem, false);
			}

			this.func_70106_y();
			// Removal comes after the handout; the result depends on whether field_72995_K is set.
			return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
		}
		else
		{
			return super.func_230254_b_(player, hand);
		}
	}


}
