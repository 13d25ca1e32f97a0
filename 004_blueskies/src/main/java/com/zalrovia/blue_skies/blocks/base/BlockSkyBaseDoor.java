/*
 * Wooden door block whose pick-block stack and map colour are chosen by comparing this instance
 * with door fields in BlocksSkies. The constructor passes Material.field_151575_d to BlockDoor,
 * then calls func_149711_c with 3.0F and func_149672_a with SoundType.field_185848_a.
 */
package com.zalrovia.blue_skies.blocks.base;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSkyBaseDoor extends BlockDoor
{
	public BlockSkyBaseDoor()
	{
		super(Material.field_151575_d);
		this.func_149711_c(3.0F);
		this.func_149672_a(SoundType.field_185848_a);
	}

	/**
	 * Builds the stack from getItem. Every branch there returns this block, either directly or
	 * through a field equal to it, so the stack holds the door block itself.
	 */
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		return new ItemStack(this.getItem());
	}

	private Block getItem()
	{
		if (this == BlocksSkies.bluebright_door)
			return this;
		else if (this == BlocksSkies.lunar_door)
			return this;
		else if (this == BlocksSkies.cherry_door)
			return BlocksSkies.cherry_door;
		else if (this == BlocksSkies.starlit_door)
			return  BlocksSkies.starlit_door;
		else if (this == BlocksSkies.dusk_door)
			return  BlocksSkies.dusk_door;
		else
			return this;
	}
	
	/**
	 * Identity checks against five named doors pick the colour. Any other instance built from this
	 * class falls back to MapColor.field_151665_m.
	 */
	@Override
	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		if (this == BlocksSkies.bluebright_door)
			return MapColor.field_193564_P;
		else if (this == BlocksSkies.starlit_door)
			return MapColor.field_151648_G;
		else if (this == BlocksSkies.lunar_door)
			return MapColor.field_151675_r;
		else if (this == BlocksSkies.dusk_door)
			return MapColor.field_151678_z;
		else if (this == BlocksSkies.cherry_door)
			return MapColor.field_193567_S;
		else
			return MapColor.field_151665_m;
	}
}
