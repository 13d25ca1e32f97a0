/*
 * Button built with BlockButton(false), func_149711_c 0.5F and SoundType.field_185851_d. Its two
 * sound hooks play SoundEvents.field_187839_fV and field_187837_fU in SoundCategory.BLOCKS.
 */
package com.zalrovia.blue_skies.blocks.construction;

import javax.annotation.Nullable;

import net.minecraft.block.BlockButton;
import net.minecraft.block.SoundType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSkyButtonStone extends BlockButton
{
	public BlockSkyButtonStone()
	{
		super(false);
		this.func_149711_c(0.5F);
		this.func_149672_a(SoundType.field_185851_d);
	}

	@Override
	protected void func_185615_a(@Nullable EntityPlayer player, World worldIn, BlockPos pos)
	{
		worldIn.func_184133_a(player, pos, SoundEvents.field_187839_fV, SoundCategory.BLOCKS, 0.3F, 0.6F);
	}

	/**
	 * Passes a null player where the other hook passes the given one. It uses 0.5F as the last
	 * argument instead of 0.6F.
	 */
	@Override
	protected void func_185617_b(World worldIn, BlockPos pos)
	{
		worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187837_fU, SoundCategory.BLOCKS, 0.3F, 0.5F);
	}
}
