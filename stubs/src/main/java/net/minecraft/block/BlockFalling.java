// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFalling extends Block
{

	public BlockFalling() { this(Material.field_151595_p); }
	public BlockFalling(Material materialIn) { super(materialIn); }
	/**
	 * Unlike the game, this stub does not treat fire as passable, and it counts a null state or
	 * material as passable.
	 */
	public static boolean func_185759_i(IBlockState state) { return state == null || state.func_185904_a() == null || state.func_185904_a() == Material.field_151579_a || state.func_185904_a() == Material.field_151586_h || state.func_185904_a() == Material.field_151587_i; }
	public int func_189876_x(IBlockState state) { return 0; }
	public void func_176502_a_(World worldIn, BlockPos pos, IBlockState fallingState, IBlockState hitState) {}
}
