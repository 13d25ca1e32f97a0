/*
 * Abstract wooden chest block. It uses an inset box, is neither opaque nor a full cube, and is
 * drawn as ENTITYBLOCK_ANIMATED rather than from a block model. Each subclass supplies only
 * func_149915_a. A right-click shows the tile entity's inventory when it is an IInventory. When
 * the block is broken, func_180663_b drops that inventory before calling the base method.
 */
package com.zalrovia.blue_skies.blocks.construction;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A wooden chest of one of the mod's woods. Each wood has its own subclass, which names the tile
 * entity that holds the items and is drawn by the matching chest renderer.
 */
public abstract class BlockSkyChest extends BlockContainer
{
	/**
	 * Inset 1/16 on the four sides and 2/16 short of the top: 0.0625 to 0.9375 across and 0 to
	 * 0.875 high.
	 */
	protected static final AxisAlignedBB CHEST_AABB = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.875D, 0.9375D);

	public BlockSkyChest()
	{
		super(Material.field_151575_d);
		this.func_149711_c(2.5F);
		this.func_149672_a(SoundType.field_185848_a);
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return CHEST_AABB;
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// The inventory is shown only when field_72995_K is false, but true is returned on both
		// sides.
		if (!worldIn.field_72995_K)
		{
			TileEntity tileentity = worldIn.func_175625_s(pos);
			if (tileentity instanceof IInventory)
			{
				playerIn.func_71007_a((IInventory) tileentity);
			}
		}
		return true;
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		// The inventory is dropped before the base func_180663_b runs; a tile entity that is not
		// an IInventory drops nothing here.
		TileEntity tileentity = worldIn.func_175625_s(pos);
		if (tileentity instanceof IInventory)
		{
			InventoryHelper.func_180175_a(worldIn, pos, (IInventory) tileentity);
		}
		super.func_180663_b(worldIn, pos, state);
	}
}
