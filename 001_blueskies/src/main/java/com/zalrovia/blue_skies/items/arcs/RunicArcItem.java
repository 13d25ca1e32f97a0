/*
 * Has no level and no effect of its own. Equipping or unequipping it makes the player's
 * SkiesPlayer arc inventory run refreshArcs.
 */
package com.zalrovia.blue_skies.items.arcs;

import com.zalrovia.blue_skies.capability.SkiesPlayer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class RunicArcItem extends ArcItem
{
	public RunicArcItem(int slotId)
	{
		super(slotId, "runic");
	}

	@Override
	public int getMaxLevel()
	{
		// Returning 0 makes setLevel clamp any input to 0.
		return 0;
	}

	@Override
	public void onEquip(ItemStack stack, PlayerEntity player)
	{
		this.refreshOthers(stack, player);
	}

	@Override
	public void onUnequip(ItemStack stack, PlayerEntity player)
	{
		this.refreshOthers(stack, player);
	}
	
	/**
	 * Does nothing when the player has no SkiesPlayer capability.
	 */
	private void refreshOthers(ItemStack stack, PlayerEntity player)
	{
		SkiesPlayer.ifPresent(player, skiesPlayer ->
		{
			skiesPlayer.getArcInventory().refreshArcs(player);
		});
	}
}
