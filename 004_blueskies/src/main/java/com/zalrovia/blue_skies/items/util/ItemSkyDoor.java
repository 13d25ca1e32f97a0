/*
 * Places a two-block door from one click on a top face: it checks both target cells are air and
 * the player may edit, builds one state facing the player's yaw, sets the lower and then the upper
 * half, and uses up one item.
 */
package com.zalrovia.blue_skies.items.util;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The item of a two-block door: it places the lower and the upper half together.
 */
public class ItemSkyDoor extends ItemBlock
{
	public ItemSkyDoor(Block block)
	{
		super(block);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// Only the top face is accepted, so a door is never hung from a wall or ceiling.
		if (facing != EnumFacing.UP)
		{
			return EnumActionResult.FAIL;
		}
		BlockPos lower = pos.func_177984_a();
		BlockPos upper = lower.func_177984_a();
		ItemStack stack = player.func_184586_b(hand);
		// Both cells must be air; a single blocked cell fails the whole placement with nothing
		// changed.
		if (!worldIn.func_175623_d(lower) || !worldIn.func_175623_d(upper) || !player.func_175151_a(lower, facing, stack))
		{
			return EnumActionResult.FAIL;
		}
		EnumFacing doorFacing = EnumFacing.func_176733_a((double) player.field_70177_z);
		// Only facing and half are set; every other door property keeps the block's default.
		IBlockState state = this.field_150939_a.func_176223_P().func_177226_a(BlockDoor.field_176520_a, doorFacing);
		// Flag 2 sends the change to clients without neighbour updates, so the lower half is not
		// checked before its upper half exists.
		worldIn.func_180501_a(lower, state.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER), 2);
		worldIn.func_180501_a(upper, state.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER), 2);
		// Runs without a field_72995_K check, so the stack shrinks wherever the method runs.
		stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
