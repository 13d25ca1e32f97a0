/*
 * Handles finishing a drink from a ventium milk bucket. On the server it cures potion effects
 * using the stack. For server players it records an advancement trigger and a use stat. Once the
 * stack is used up, it hands back an empty ventium bucket.
 */
package com.zalrovia.blue_skies.items.buckets;

import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MilkBucketItem;
import net.minecraft.stats.Stats;
import net.minecraft.world.World;

public class VentiumMilkBucketItem extends MilkBucketItem
{
	public VentiumMilkBucketItem(Item.Properties builder)
	{
		super(builder);
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving)
	{
		if (!worldIn.field_72995_K)
		{
			entityLiving.curePotionEffects(stack);
		}

		if (entityLiving instanceof ServerPlayerEntity)
		{
			ServerPlayerEntity serverplayerentity = (ServerPlayerEntity) entityLiving;
			CriteriaTriggers.field_193138_y.func_193148_a(serverplayerentity, stack);
			serverplayerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
		}

		// Players whose field_75098_d ability flag is set keep the stack; any other player loses
		// one item.
		if (entityLiving instanceof PlayerEntity && !((PlayerEntity) entityLiving).field_71075_bZ.field_75098_d)
		{
			stack.func_190918_g(1);
		}

		if (!worldIn.field_72995_K)
		{
			entityLiving.func_195061_cb();
		}

		// Shrinking a one-item stack leaves it empty, so a new ventium_bucket is returned. A
		// larger or unshrunk stack is returned as it stands.
		return stack.func_190926_b() ? new ItemStack(SkiesItems.ventium_bucket) : stack;
	}
}
