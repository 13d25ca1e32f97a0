/*
 * Tracks a separate nature-health value held in the SkiesPlayer capability. Every 200 ticks, when
 * func_189748_bU is null, it adds 1 up to a cap of (functional level + 1) * 2. Equipping raises a
 * stored 0 to 1. Unequipping resets the value to 0 only when the arc inventory no longer reports a
 * nature arc. Players without the capability are skipped, since all work sits inside ifPresent.
 */
package com.zalrovia.blue_skies.items.arcs;

import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

public class NatureArcItem extends ArcItem
{
	public NatureArcItem(int arcId)
	{
		super(arcId, "nature");
	}

	@Override
	public void serverTick(ItemStack stack, ServerPlayerEntity player)
	{
		SkiesPlayer.ifPresent(player, skiesPlayer ->
		{
			int regenRate = 200;

			if (player.field_70173_aa % regenRate == 0)
			{
				if (player.func_189748_bU() == null)
				{
					// Cap example: level 0 gives 2 and level 2 gives 6.
					float maxHealth = (this.getFunctionalLevel(stack, player) + 1) * 2;
					float currentHealth = skiesPlayer.getNatureHealth();
					if (currentHealth < maxHealth)
					{
						// Math.min stops a step from overshooting the cap; for example, 5.5 with a
						// cap of 6 becomes 6, not 6.5.
						skiesPlayer.setNatureHealth(Math.min(currentHealth + 1.0F, maxHealth));
					}
				}
			}
		});
	}

	@Override
	public void onUnequip(ItemStack stack, PlayerEntity player)
	{
		SkiesPlayer.ifPresent(player, skiesPlayer ->
		{
			// Relies on hasArc over the whole inventory, so the value is kept while it still
			// reports a nature arc.
			if (!skiesPlayer.getArcInventory().hasArc(SkiesItems.nature_arc))
			{
				skiesPlayer.setNatureHealth(0F);
			}
		});
	}
	
	@Override
	public void onEquip(ItemStack stack, PlayerEntity player)
	{
		SkiesPlayer.ifPresent(player, skiesPlayer ->
		{
			// Only an exact zero is seeded, so a positive stored value survives re-equipping.
			if (skiesPlayer.getNatureHealth() == 0F)
			{
				skiesPlayer.setNatureHealth(1F);
			}
		});
	}
}
