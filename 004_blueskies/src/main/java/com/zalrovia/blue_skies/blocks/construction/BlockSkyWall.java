/*
 * Wall block that keeps nothing in metadata. func_176221_a recomputes the four side flags and UP
 * from the neighbours on every call. A side joins another BlockSkyWall, a BlockSkyFenceGate, or
 * any neighbour whose face turned toward this wall is SOLID. BlockSkyFenceGate in turn checks for
 * this class to set IN_WALL, so the two classes refer to each other.
 */
package com.zalrovia.blue_skies.blocks.construction;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * A wall made of one of the mod's stones; it takes its material from the block it is made of.
 */
public class BlockSkyWall extends Block
{
	public static final PropertyBool UP = PropertyBool.func_177716_a("up");
	public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
	public static final PropertyBool EAST = PropertyBool.func_177716_a("east");
	public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
	public static final PropertyBool WEST = PropertyBool.func_177716_a("west");

	public BlockSkyWall(IBlockState modelState)
	{
		// Only the material comes from modelState; hardness, resistance and sound are fixed below
		// for every wall.
		super(modelState.func_185904_a());
		this.func_149711_c(2.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(net.minecraft.block.SoundType.field_185851_d);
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
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		// No face of this block reports SOLID, so one wall joins another only through the
		// instanceof test in connectsTo, not through the face check.
		return face != EnumFacing.UP && face != EnumFacing.DOWN ? BlockFaceShape.MIDDLE_POLE_THICK : BlockFaceShape.CENTER_BIG;
	}

	/**
	 * Joins the walls, fence gates and solid faces beside it; the post stands up unless the wall
	 * runs straight through or something stands on it.
	 */
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		boolean north = this.connectsTo(worldIn, pos, EnumFacing.NORTH);
		boolean east = this.connectsTo(worldIn, pos, EnumFacing.EAST);
		boolean south = this.connectsTo(worldIn, pos, EnumFacing.SOUTH);
		boolean west = this.connectsTo(worldIn, pos, EnumFacing.WEST);
		// straight holds only for exactly north and south, or exactly east and west. Example:
		// north and south joined, nothing east or west, and air above give UP false. Adding a
		// block above, or any third side, makes UP true.
		boolean straight = north && south && !east && !west || east && west && !north && !south;
		return state.func_177226_a(UP, Boolean.valueOf(!straight || !worldIn.func_175623_d(pos.func_177984_a()))).func_177226_a(NORTH, Boolean.valueOf(north)).func_177226_a(EAST, Boolean.valueOf(east)).func_177226_a(SOUTH, Boolean.valueOf(south)).func_177226_a(WEST, Boolean.valueOf(west));
	}

	private boolean connectsTo(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
	{
		BlockPos other = pos.func_177972_a(side);
		IBlockState state = worldIn.func_180495_p(other);
		// The neighbour is asked about its face turned back toward this wall,
		// side.func_176734_d(), not about side itself.
		return state.func_177230_c() instanceof BlockSkyWall || state.func_177230_c() instanceof BlockSkyFenceGate || state.func_193401_d(worldIn, other, side.func_176734_d()) == BlockFaceShape.SOLID;
	}

	/**
	 * Every property follows from the neighbours, so no metadata is kept.
	 */
	@Override
	public IBlockState func_176203_a(int meta)
	{
		return this.func_176223_P();
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return 0;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, UP, NORTH, EAST, WEST, SOUTH);
	}
}
