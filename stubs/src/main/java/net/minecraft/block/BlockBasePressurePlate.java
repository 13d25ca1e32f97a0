// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class BlockBasePressurePlate extends Block
{
	protected BlockBasePressurePlate(Material materialIn) { super(materialIn); }
	protected abstract void func_185507_b(World worldIn, BlockPos pos);
	protected abstract void func_185508_c(World worldIn, BlockPos pos);
	protected abstract int func_180669_e(World worldIn, BlockPos pos);
	protected abstract int func_176576_e(IBlockState state);
	protected abstract IBlockState func_176575_a(IBlockState state, int strength);
	/**
	 * A full block here; each of Minecraft's pressure-plate boxes is thinner and narrower.
	 */
	protected static final net.minecraft.util.math.AxisAlignedBB field_185511_c = new net.minecraft.util.math.AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
}
