/*
 * Wooden gate block whose state holds FACING, OPEN, POWERED and IN_WALL. On placement it faces the
 * placer, and OPEN and POWERED both take the redstone power at pos. A right-click flips OPEN
 * alone. func_189540_a resets both OPEN and POWERED, but only when the power changes, so a
 * hand-set position lasts until the next change. IN_WALL is never stored: func_176221_a works it
 * out from BlockSkyWall neighbours. An open gate uses field_185506_k as its collision box.
 */
package com.zalrovia.blue_skies.blocks.construction;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A wooden fence gate: right-clicking it or a redstone signal opens or shuts it.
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

	/**
	 * Faces the way the placer looks, and starts open when placed powered.
	 */
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// Both flags start from one power reading, so a gate placed next to power starts open and
		// shuts when the power is lost.
		boolean powered = worldIn.func_175640_z(pos);
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176733_a(placer.field_70177_z)).func_177226_a(OPEN, Boolean.valueOf(powered)).func_177226_a(POWERED, Boolean.valueOf(powered));
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		boolean open = ((Boolean) state.func_177229_b(OPEN)).booleanValue();
		// Flips OPEN without touching POWERED. A powered gate shut by hand stays shut until the
		// power drops and comes back.
		worldIn.func_180501_a(pos, state.func_177226_a(OPEN, Boolean.valueOf(!open)), 10);
		// Event 1014 plays when the gate was open before the click and 1008 when it was shut; the
		// neighbour handler uses the same pair.
		worldIn.func_175718_b(open ? 1014 : 1008, pos, 0);
		return true;
	}

	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
	{
		return ((Boolean) blockState.func_177229_b(OPEN)).booleanValue() ? Block.field_185506_k : super.func_180646_a(blockState, worldIn, pos);
	}

	/**
	 * A redstone signal opens the gate and its loss shuts it.
	 */
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		boolean powered = worldIn.func_175640_z(pos);
		// Acts only when the power differs from POWERED, so repeated neighbour updates at the same
		// power leave a hand-set OPEN alone.
		if (powered != ((Boolean) state.func_177229_b(POWERED)).booleanValue())
		{
			worldIn.func_180501_a(pos, state.func_177226_a(OPEN, Boolean.valueOf(powered)).func_177226_a(POWERED, Boolean.valueOf(powered)), 2);
			worldIn.func_175718_b(powered ? 1008 : 1014, pos, 0);
		}
	}

	/**
	 * The gate sits lower when a wall stands on either side of it.
	 */
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		// side is FACING turned by func_176746_e. Both side and its opposite are checked, so a
		// BlockSkyWall on either one sets IN_WALL.
		EnumFacing side = ((EnumFacing) state.func_177229_b(FACING)).func_176746_e();
		return state.func_177226_a(IN_WALL, Boolean.valueOf(worldIn.func_180495_p(pos.func_177972_a(side)).func_177230_c() instanceof BlockSkyWall || worldIn.func_180495_p(pos.func_177972_a(side.func_176734_d())).func_177230_c() instanceof BlockSkyWall));
	}

	/**
	 * Bits 0-1 hold the facing, bit 2 open and bit 3 powered.
	 */
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Example: meta 13 = 8 + 4 + 1 gives facing func_176731_b(1), open and powered. IN_WALL
		// keeps its default until func_176221_a sets it.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta & 3)).func_177226_a(OPEN, Boolean.valueOf((meta & 4) != 0)).func_177226_a(POWERED, Boolean.valueOf((meta & 8) != 0));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// Inverse of func_176203_a. IN_WALL has no bit and is dropped, which is why it has to be
		// derived again each time.
		return ((EnumFacing) state.func_177229_b(FACING)).func_176736_b() | (((Boolean) state.func_177229_b(OPEN)).booleanValue() ? 4 : 0) | (((Boolean) state.func_177229_b(POWERED)).booleanValue() ? 8 : 0);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		// IN_WALL is listed even though it is never stored, so that func_176221_a has a property
		// to set.
		return new BlockStateContainer(this, FACING, OPEN, POWERED, IN_WALL);
	}
}
