// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockGrass extends Block implements IGrowable
{
	public static final PropertyBool field_176498_a = PropertyBool.func_177716_a("snowy");

	protected BlockGrass() { super(Material.field_151577_b); }
	public boolean func_176473_a(net.minecraft.world.IBlockReader worldIn, BlockPos pos, net.minecraft.block.BlockState state, boolean isClient) { return true; }
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, net.minecraft.block.BlockState state) { return true; }
	/**
	 * This does nothing, whereas the game spreads grass and flowers around the block.
	 */
	public void func_225535_a_(net.minecraft.world.server.ServerWorld worldIn, Random rand, BlockPos pos, net.minecraft.block.BlockState state) {}
}
