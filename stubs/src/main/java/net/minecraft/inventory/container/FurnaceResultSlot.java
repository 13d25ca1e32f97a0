// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class FurnaceResultSlot extends Slot
{
	private final PlayerEntity player;

	public FurnaceResultSlot(PlayerEntity player, IInventory inventoryIn, int slotIndex, int xPosition, int yPosition)
	{
		super(inventoryIn, slotIndex, xPosition, yPosition);
		this.player = player;
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return false;
	}

	/**
	 * Taking a furnace's result pays the taker the experience of what it smelted.
	 */
	@Override
	public ItemStack func_190901_a(PlayerEntity thePlayer, ItemStack stack)
	{
		if (this.field_75224_c instanceof net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity furnace)
			furnace.func_235645_d_(thePlayer);
		return super.func_190901_a(thePlayer, stack);
	}
}
