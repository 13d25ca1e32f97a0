package com.zalrovia.blue_skies.blocks.construction;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A wooden fence gate: right-clicking it opens or shuts it.
 */
public class BlockSkyFenceGate extends Block
{
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	public static final PropertyBool OPEN = PropertyBool.func_177716_a("open");
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	public static final PropertyBool IN_WALL = PropertyBool.func_177716_a("in_wall");

	public BlockSkyFenceGate()
	{
		super(Material.field_151575_d);
		Blocks.field_150480_ab.func_180686_a(this, 5, 20);
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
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
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		boolean open = ((Boolean) state.func_177229_b(OPEN)).booleanValue();
		worldIn.func_180501_a(pos, state.func_177226_a(OPEN, Boolean.valueOf(!open)), 10);
		worldIn.func_175718_b(open ? 1014 : 1008, pos, 0);
		return true;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, FACING, OPEN, POWERED, IN_WALL);
	}
}
