/*
 * Wooden block whose right-click opens the crafting screen. Where field_72995_K is false, it calls
 * openGui with BlueSkies.instance, SkyGuiHandler.CRAFTING and the block's coordinates, leaving
 * SkyGuiHandler to build the screen for that id. It returns true on both sides, with no check of
 * hand or item.
 */
package com.zalrovia.blue_skies.blocks.misc;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.network.SkyGuiHandler;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A crafting table of one of the mod's woods; right-clicking it opens the crafting screen.
 */
public class BlockSkyWorkbench extends Block
{
	public BlockSkyWorkbench()
	{
		super(Material.field_151575_d);
		Blocks.field_150480_ab.func_180686_a(this, 5, 20);
		this.func_149711_c(2.5F);
		this.func_149672_a(SoundType.field_185848_a);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		if (!worldIn.field_72995_K)
		{
			// The position goes in as three separate ints, the form openGui takes; the handler
			// receives these to locate the block.
			playerIn.openGui(BlueSkies.instance, SkyGuiHandler.CRAFTING, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return true;
	}
}
