/*
 * The snowcap oven's block entity under the name the 1.16 oven block uses, with the 1.16 names for
 * its inventory, its container, its tick and for paying out the experience of the recipes it has
 * smelted.
 */
package com.zalrovia.blue_skies.tile_entity;

import com.zalrovia.blue_skies.block_entity.SnowcapOvenBlockEntity;
import com.zalrovia.blue_skies.client.gui.container.SnowcapOvenContainer;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.phys.Vec3;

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

	public List<RecipeHolder<?>> func_235640_a_(World world, Vector3d pos)
	{
		return (world instanceof ServerLevel ? world : this.level) instanceof ServerLevel level ? this.getRecipesToAwardAndPopExperience(level, new Vec3(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c)) : Collections.emptyList();
	}
}
