// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockCrops extends BlockBush implements IGrowable
{
	public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

	public BlockCrops() { super(Material.field_151585_k); }
	protected PropertyInteger func_185524_e() { return field_176488_a; }
	public int func_185526_g() { return 7; }
	protected int func_185527_x(IBlockState state) { return ((Integer) state.func_177229_b(this.func_185524_e())).intValue(); }
	public IBlockState func_185528_e(int age) { return this.func_176223_P().func_177226_a(this.func_185524_e(), Integer.valueOf(age)); }
	public boolean func_185525_y(IBlockState state) { return this.func_185527_x(state) >= this.func_185526_g(); }
	/**
	 * Always 1; Minecraft's crop adds a random 2 to 5 per bone meal.
	 */
	protected int func_185529_b(World worldIn) { return 1; }
	/**
	 * Null here and below; Minecraft gives wheat seeds and wheat.
	 */
	protected net.minecraft.item.Item func_149866_i() { return null; }
	protected net.minecraft.item.Item func_149865_P() { return null; }
	public void func_176487_g(World worldIn, BlockPos pos, IBlockState state) { worldIn.func_180501_a(pos, this.func_185528_e(Math.min(this.func_185527_x(state) + this.func_185529_b(worldIn), this.func_185526_g())), 2); }
	protected static float func_180672_a(Block blockIn, World worldIn, BlockPos pos) { return 1.0F; }
}
