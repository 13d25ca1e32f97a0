/*
 * Soil that decides which plants it supports by the plant's PlantType before deferring to the
 * parent. PLAINS is always accepted. BEACH is accepted next to a fluid-material neighbour, and
 * everything else gets the default answer.
 */
package com.zalrovia.blue_skies.blocks.natural;

import net.minecraft.block.AbstractBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

public class SkyDirtBlock extends Block
{
	public static final Direction[] HORIZONTAL_DIRECTIONS = { Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST };

	public SkyDirtBlock()
	{
		super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b).harvestTool(ToolType.SHOVEL));
	}

	@Override
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable)
	{
		// The plant type is asked for at the neighbour on the facing side, where the plant would
		// stand.
		PlantType type = plantable.getPlantType(world, pos.func_177972_a(facing));
		if (type == PlantType.PLAINS)
		{
			return true;
		}
		else if (type == PlantType.BEACH)
		{
			// BEACH plants need a block of Material.field_151586_h on one of the four horizontal
			// sides. Without one, the parent's answer is used rather than refusing outright.
			for (Direction d : HORIZONTAL_DIRECTIONS)
			{
				if (world.func_180495_p(pos.func_177972_a(d)).func_185904_a() == Material.field_151586_h)
				{
					return true;
				}
			}
		}

		// Every other type, and BEACH without such a neighbour, gets the parent's decision.
		return super.canSustainPlant(state, world, pos, facing, plantable);
	}
}
