// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockBush extends Block implements net.minecraftforge.common.IPlantable
{
	public BlockBush() { this(Material.field_151585_k); }
	public BlockBush(Material materialIn) { super(materialIn); }
	/**
	 * Any soil passes here; Minecraft's bush takes only grass, dirt and farmland.
	 */
	protected boolean func_185514_i(IBlockState state) { return true; }
	/**
	 * Always true here; Minecraft checks the soil below.
	 */
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state) { return true; }
	protected void func_176475_e(World worldIn, BlockPos pos, IBlockState state) {}
	public boolean func_176473_a(net.minecraft.world.IBlockReader worldIn, BlockPos pos, net.minecraft.block.BlockState state, boolean isClient) { return false; }
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, net.minecraft.block.BlockState state) { return false; }
	public void func_225535_a_(net.minecraft.world.server.ServerWorld worldIn, Random rand, BlockPos pos, net.minecraft.block.BlockState state) {}
	public net.minecraftforge.common.EnumPlantType getPlantType(net.minecraft.world.IBlockAccess world, BlockPos pos) { return net.minecraftforge.common.EnumPlantType.Plains; }
}
