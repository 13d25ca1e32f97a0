/*
 * The horizonite forge's block entity under the name the 1.16 forge block and its container use,
 * with the 1.16 names for its inventory, its container, its tick and for paying out stored recipe
 * experience.
 */
package com.zalrovia.blue_skies.tile_entity;

import com.zalrovia.blue_skies.block_entity.HorizoniteForgeBlockEntity;
import com.zalrovia.blue_skies.client.gui.container.HorizoniteForgeContainer;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HorizoniteForgeTileEntity extends HorizoniteForgeBlockEntity implements InventoryBridge, ITickableTileEntity
{
	public HorizoniteForgeTileEntity()
	{
		super(net.minecraft.core.BlockPos.ZERO, null);
	}

	@Override
	public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player)
	{
		return new HorizoniteForgeContainer(id, playerInventory, this, InventoryBridge.intArray(this.data));
	}

	@Override
	public void func_73660_a()
	{
		if (this.level != null && !this.level.isClientSide())
			forgeServerTick(this.level, this.worldPosition, this.getBlockState(), this);
	}

	/**
	 * The world the 1.16 forge block hands in is the forge's own level.
	 */
	public List<RecipeHolder<?>> grantStoredRecipeExperience(World world, Vector3d pos)
	{
		return this.grantStoredRecipeExperience(world instanceof Level level ? level : this.level, new Vec3(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c));
	}
}
