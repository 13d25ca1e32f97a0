/*
 * Base for schooling fish that a ventium water bucket can pick up. The interaction override reads
 * the held item, builds the subclass's bucket stack, hands it to the player and calls m_146870_ on
 * the fish. Subclasses supply only getVentiumBucket; the flag setter forwards to inherited state.
 */
package com.zalrovia.blue_skies.entities.util.base;

import com.zalrovia.blue_skies.entities.util.interfaces.IVentiumCatchable;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class SkySchoolingFishEntity extends AbstractSchoolingFish implements IVentiumCatchable
{

	public SkySchoolingFishEntity(EntityType<? extends SkySchoolingFishEntity> type, Level worldIn) 
	{
		super(type, worldIn);
	}
	
	@Override
	public ItemStack m_28282_()
	{
		return ItemStack.f_41583_;
	}
	
	@Override
	public void setFromVentiumBucket(boolean fromBucket)
	{
		// Kept in the superclass through m_27497_, so this class adds no field of its own.
		this.m_27497_(fromBucket);
	}
	
	@Override
	public abstract ItemStack getVentiumBucket();

	@Override
	protected InteractionResult m_6071_(Player player, InteractionHand hand)
	{
		ItemStack itemstack = player.m_21120_(hand);
		// Checked before the ventium branch, so this item returns FAIL and never reaches the
		// superclass handler.
		if (itemstack.m_41720_() == Items.f_42447_)
		{
			return InteractionResult.FAIL;
		}
		else if (itemstack.m_41720_() == SkiesItems.ventium_water_bucket && this.m_6084_())
		{
			this.m_5496_(SoundEvents.f_11782_, 1.0F, 1.0F);
			itemstack.m_41774_(1);
			// One stack instance is shared by m_6872_, the trigger and the player.
			ItemStack bucketItem = this.getVentiumBucket();
			m_6872_(bucketItem);
			// The ServerPlayer cast only runs when f_46443_ is false.
			if (!this.m_9236_().f_46443_)
			{
				CriteriaTriggers.f_10576_.m_38772_((ServerPlayer) player, bucketItem);
			}

			if (itemstack.m_41619_())
			{
				player.m_21008_(hand, bucketItem);
			}
			else if (!player.m_150109_().m_36054_(bucketItem))
			{
				player.m_36176_(bucketItem, false);
			}

			this.m_146870_();
			// The result is derived from the same f_46443_ flag, so it differs by side.
			return InteractionResult.m_19078_(this.m_9236_().f_46443_);
		}
		else
		{
			return super.m_6071_(player, hand);
		}
	}

}
