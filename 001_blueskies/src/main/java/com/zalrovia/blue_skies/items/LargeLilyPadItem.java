/*
 * Block item placed on water through PlaceOnWaterBlockItem; it overrides two protected hooks, one
 * fixed to false and one that passes the placement context's position and state to m_7731_.
 */
package com.zalrovia.blue_skies.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PlaceOnWaterBlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class LargeLilyPadItem extends PlaceOnWaterBlockItem
{

	public LargeLilyPadItem(Block blockIn, Properties builder)
	{
		super(blockIn, builder);
	}

	@Override
	protected boolean m_6652_()
	{
		// Answers false for every call, without looking at any input.
		return false;
	}

	@Override
	protected boolean m_7429_(BlockPlaceContext context, BlockState state)
	{
		// The flags OR together to 27: bits 1, 2, 8 and 16 are set and bit 4 is clear. The method
		// returns m_7731_'s boolean result unchanged.
		return context.m_43725_().m_7731_(context.m_8083_(), state, 1 | 2 | 8 | 16);
	}

}
