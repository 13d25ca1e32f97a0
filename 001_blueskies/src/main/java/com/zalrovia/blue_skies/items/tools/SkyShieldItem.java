/*
 * Defines a shield item that reports itself as a shield for any stack and entity, and as
 * falsite-compatible for every stack.
 */
package com.zalrovia.blue_skies.items.tools;

import com.zalrovia.blue_skies.items.util.IFalsiteItem;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShieldItem;

public class SkyShieldItem extends ShieldItem implements IFalsiteItem
{
	public SkyShieldItem(Item.Properties builder)
	{
		super(builder);
	}

	@Override
	public boolean isShield(ItemStack stack, @Nullable LivingEntity entity)
	{
		return true;
	}

	@Override
	public boolean isFalsiteCompatible(ItemStack stack)
	{
		// Returns true regardless of the stack, so no stack of this item is excluded.
		return true;
	}

}
