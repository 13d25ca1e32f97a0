/*
 * An item that places its block through BlockNamedItem and also acts as an IPlantable. Plant
 * checks always see the block's default state and the CROP type, whatever the world or position.
 */
package com.zalrovia.blue_skies.items;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockNamedItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

public class SkyPlantableBlockItem extends BlockNamedItem implements IPlantable
{

	public SkyPlantableBlockItem(Block plantBlockIn, Item.Properties properties)
	{
		super(plantBlockIn, properties);
	}

	@Override
	public BlockState getPlant(IBlockReader world, BlockPos pos)
	{
		// Always returns the block's default state; world and pos are ignored.
		return func_179223_d().func_176223_P();
	}

	@Override
	public PlantType getPlantType(IBlockReader world, BlockPos pos)
	{
		return PlantType.CROP;
	}
}
