/*
 * The snowcap oven's block entity under the name the 1.16 oven block uses, with the 1.16 names for
 * its inventory, its container and its tick; the furnace base pays out the experience of the
 * recipes it has smelted under its 1.16 name.
 */
package com.zalrovia.blue_skies.tile_entity;

import com.zalrovia.blue_skies.block_entity.SnowcapOvenBlockEntity;
import com.zalrovia.blue_skies.client.gui.container.SnowcapOvenContainer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.tileentity.ITickableTileEntity;

public class SnowcapOvenTileEntity extends SnowcapOvenBlockEntity implements InventoryBridge, ITickableTileEntity
{
	public SnowcapOvenTileEntity()
	{
		super(net.minecraft.core.BlockPos.ZERO, null);
	}

	@Override
	public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player)
	{
		return new SnowcapOvenContainer(id, playerInventory, this, InventoryBridge.intArray(this.dataAccess));
	}

	@Override
	public void func_73660_a()
	{
		if (this.level != null && !this.level.isClientSide())
			ovenServerTick(this.level, this.worldPosition, this.getBlockState(), this);
	}
}
