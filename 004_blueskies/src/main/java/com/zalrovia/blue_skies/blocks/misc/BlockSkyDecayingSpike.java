/*
 * Defines a block whose one boolean property, DOWNWARD, chooses between two fixed boxes, and which
 * arms a delayed update for itself when added so that func_180650_b later calls
 * worldIn.func_175655_b at its own position. DOWNWARD is stored inverted in metadata bit 0.
 * Placement always gives DOWNWARD true, so the other box appears only through metadata.
 */
package com.zalrovia.blue_skies.blocks.misc;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSkyDecayingSpike extends Block
{
	/**
	 * Box for the DOWNWARD state, inset 0.1875 on x and z.
	 */
	private static final AxisAlignedBB decaying_spike_downwardBB = new AxisAlignedBB(0.1875D, 0.0D, 0.1875D, 0.8125D, 0.8125D, 0.8125D);
	private static final AxisAlignedBB decaying_spike_upwardBB = new AxisAlignedBB(0.1875D, 1.0D, 0.1875D, 0.8125D, 0.1875D, 0.8125D);
	public static final PropertyBool DOWNWARD = PropertyBool.func_177716_a("downward");

	public BlockSkyDecayingSpike()
	{
		super(Material.field_151576_e);
		func_149711_c(2.0F);
		func_149752_b(5.0F);
		func_149672_a(SoundType.field_185851_d);
	}

	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// The state derived from meta is overridden, so every placed spike starts with DOWNWARD
		// true whatever meta holds.
		return func_176203_a(meta).func_177226_a(DOWNWARD, true);
	}

	public IBlockState func_176203_a(int meta)
	{
		// Only bit 0 is read: meta 0 gives DOWNWARD true and meta 1 gives false, while meta 2 acts
		// like 0.
		return func_176223_P().func_177226_a(DOWNWARD, (meta & 1) == 0);
	}

	public int func_176201_c(IBlockState state)
	{
		int i = 0;

		// Inverse of func_176203_a: DOWNWARD false sets bit 0, and 1 reads back as false.
		if (!((Boolean)state.func_177229_b(DOWNWARD)).booleanValue())
		{
			i |= 1;
		}

		return i;
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {DOWNWARD});
	}

	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		// This choice is repeated in func_185496_a, so both box methods agree for a given state.
		if (((Boolean)state.func_177229_b(DOWNWARD)).booleanValue())
		{
			return decaying_spike_downwardBB;
		}
		else
		{
			return decaying_spike_upwardBB;
		}
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		if (((Boolean)state.func_177229_b(DOWNWARD)).booleanValue())
		{
			return decaying_spike_downwardBB;
		}
		else
		{
			return decaying_spike_upwardBB;
		}
	}

	public BlockFaceShape func_193383_a(IBlockAccess access, IBlockState state, BlockPos pos, EnumFacing facing)
	{
		return BlockFaceShape.UNDEFINED;
	}

	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@SideOnly(Side.CLIENT)
	public BlockRenderLayer getBlockLayer()
	{
		return BlockRenderLayer.CUTOUT;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// Returns null, so the spike yields no item of its own.
		return null;
	}

	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		worldIn.func_175655_b(pos, true);
	}

	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		// nextInt(100) returns 0 to 99, so the delay is 60 to 159; a roll of 40 gives 100.
		int i = RANDOM.nextInt(100) + 60;
		worldIn.func_175684_a(pos, (Block)this, i);
	}

}
