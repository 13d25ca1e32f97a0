/*
 * Door block that resolves its own door item through ItemSkyDoor.func_150898_a. It uses that item
 * both for the pick-block stack and as the result for the lower half only. The map colour is
 * chosen by identity against the door fields in BlocksSkies.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.items.util.ItemSkyDoor;

import java.util.Random;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSkyDoor extends BlockDoor
{
	public BlockSkyDoor()
	{
		super(Material.field_151575_d);
		this.func_149711_c(3.0F);
		this.func_149672_a(SoundType.field_185848_a);
	}

	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		return new ItemStack(this.getItem());
	}

	/**
	 * Six known doors, frostbright included, map to the item for that same block. Any other
	 * instance gets Items.field_179568_as. frostbright_door is listed here but not in
	 * func_180659_g, so its colour is the fallback one.
	 */
	private Item getItem()
	{
		if (this == BlocksSkies.bluebright_door)
			return ItemSkyDoor.func_150898_a(BlocksSkies.bluebright_door);
		else if (this == BlocksSkies.lunar_door)
			return ItemSkyDoor.func_150898_a(BlocksSkies.lunar_door);
		else if (this == BlocksSkies.cherry_door)
			return ItemSkyDoor.func_150898_a(BlocksSkies.cherry_door);
		else if (this == BlocksSkies.starlit_door)
			return ItemSkyDoor.func_150898_a(BlocksSkies.starlit_door);
		else if (this == BlocksSkies.dusk_door)
			return ItemSkyDoor.func_150898_a(BlocksSkies.dusk_door);
		else if (this == BlocksSkies.frostbright_door)
			return ItemSkyDoor.func_150898_a(BlocksSkies.frostbright_door);
		else
			return Items.field_179568_as;
	}

	/**
	 * Reads field_176523_O from the state. The UPPER half returns Items.field_190931_a and the
	 * lower half returns getItem(), so the door's item comes from one half only.
	 */
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return state.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.UPPER ? Items.field_190931_a : this.getItem();
	}

	/**
	 * Five named doors get their own colour. Any other instance, frostbright_door included, gets
	 * MapColor.field_151665_m.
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
