/*
 * The snowcap oven's block entity under the name the 1.16 oven block uses, with the 1.16 names for
 * its inventory. Breaking the oven pays out no stored recipe experience, since the oven keeps only
 * a count of its smelts.
 */
package com.zalrovia.blue_skies.tile_entity;

import com.zalrovia.blue_skies.block_entity.SnowcapOvenBlockEntity;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class SnowcapOvenTileEntity extends SnowcapOvenBlockEntity implements InventoryBridge
{
	public SnowcapOvenTileEntity()
	{
		super(net.minecraft.core.BlockPos.ZERO, null);
	}

	public List<IRecipe<?>> func_235640_a_(World world, Vector3d pos)
	{
		this.setRecipesUsed(0);
		return Collections.emptyList();
	}
}
