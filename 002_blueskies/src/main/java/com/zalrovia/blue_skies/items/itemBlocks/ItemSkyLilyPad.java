/*
 * Places the lily pad block above a water block the player is aiming at and uses up one item. Any
 * other aim passes or fails without changing the world.
 */
package com.zalrovia.blue_skies.items.itemBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * The item of a lily pad: used while looking at water, it places the pad on the water's surface.
 */
public class ItemSkyLilyPad extends ItemBlock
{
	public ItemSkyLilyPad(Block block)
	{
		super(block);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		ItemStack stack = playerIn.func_184586_b(handIn);
		RayTraceResult hit = this.func_77621_a(worldIn, playerIn, true);
		// A miss, or a hit that is not on a block, returns PASS and leaves the stack as it was.
		if (hit == null || hit.field_72313_a != RayTraceResult.Type.BLOCK)
			return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
		BlockPos below = hit.func_178782_a();
		IBlockState water = worldIn.func_180495_p(below);
		BlockPos above = below.func_177984_a();
		// Both the hit block must have water material and the test on the block above must pass;
		// aiming at stone, for example, returns FAIL and takes nothing from the stack.
		if (water != null && water.func_185904_a() == Material.field_151586_h && worldIn.func_175623_d(above))
		{
			worldIn.func_180501_a(above, this.field_150939_a.func_176223_P(), 11);
			// One item is taken per placement, so a stack of 5 leaves 4.
			stack.func_190918_g(1);
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
		}
		return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
	}
}
