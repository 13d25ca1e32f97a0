package com.zalrovia.blue_skies.client.gui.container;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.WorkbenchContainer;
import net.minecraft.util.IWorldPosCallable;

/**
 * The crafting grid of the mod's workbenches. It is the vanilla workbench in every way but one:
 * the vanilla one closes unless it stands at a crafting table, so this one is bound to the
 * workbench block that opened it and stays open while that block is still at its position and
 * the player is within eight blocks of it.
 */
public class SkyWorkbenchContainer extends WorkbenchContainer
{
	private final IWorldPosCallable worldPos;
	private final Block workbench;

	public SkyWorkbenchContainer(int id, PlayerInventory playerInv, IWorldPosCallable worldPos, Block workbench)
	{
		super(id, playerInv, worldPos);
		this.worldPos = worldPos;
		this.workbench = workbench;
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		return func_216963_a(this.worldPos, playerIn, this.workbench);
	}
}
