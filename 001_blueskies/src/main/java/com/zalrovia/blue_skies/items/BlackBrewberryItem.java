/*
 * The black brewberry. Its food gives no effect of its own; instead, like milk, finishing eating it
 * clears every active effect from the eater, which happens only on the server.
 */
package com.zalrovia.blue_skies.items;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BlackBrewberryItem extends Item
{
	public BlackBrewberryItem(Item.Properties properties)
	{
		super(properties);
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity)
	{
		// The food is eaten first, so the berry's own hunger and saturation still apply.
		ItemStack result = super.func_77654_b(stack, world, entity);

		if (!world.field_72995_K)
			entity.func_195061_cb();

		return result;
	}
}
