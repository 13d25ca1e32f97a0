/*
 * Same shape as the stone button. It differs only in the constructor flag true,
 * SoundType.field_185848_a, and the two SoundEvents passed in its hooks.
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

public class BlockSkyButtonWood extends BlockButton
{
	public BlockSkyButtonWood()
	{
		super(true);
		this.func_149711_c(0.5F);
		this.func_149672_a(SoundType.field_185848_a);
	}

	@Override
	protected void func_185615_a(@Nullable EntityPlayer player, World worldIn, BlockPos pos)
	{
		worldIn.func_184133_a(player, pos, SoundEvents.field_187885_gS, SoundCategory.BLOCKS, 0.3F, 0.6F);
	}

	@Override
	protected void func_185617_b(World worldIn, BlockPos pos)
	{
		// As in the stone button, the player argument here is null and the last argument is 0.5F
		// rather than 0.6F.
		worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187883_gR, SoundCategory.BLOCKS, 0.3F, 0.5F);
	}
}
