/*
 * Declares five hooks a tool item can implement: harvesting a block with the drop list passed in,
 * right-clicking a block and returning a boolean, right-clicking with the item, hitting an entity,
 * and computing a float break speed from the incoming speed.
 */
package com.zalrovia.blue_skies.items.util;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IToolEventHandler 
{
	public void onHarvestBlock(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityPlayer entityPlayer, List<ItemStack> drop);

	public boolean onRightClickBlock(World world, BlockPos pos, EntityPlayer entityPlayer, EnumHand hand, EnumFacing facing);

	public void onRightClickItem(EntityPlayer player, EnumHand hand);

	public void onEntityHit(ItemStack stack, Entity target, EntityLivingBase player);

	public float getBreakSpeed(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityPlayer player, float speed);

}
