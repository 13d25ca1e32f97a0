/*
 * Wooden fence that passes MapColor.field_151663_o to BlockFence. func_180659_g then chooses the
 * colour per instance by identity against the fence fields in BlocksSkies, falling back to
 * field_151665_m.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.block.BlockFence;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockSkyFence extends BlockFence
{
	public BlockSkyFence()
	{
		super(Material.field_151575_d, MapColor.field_151663_o);

		// Same registration call as the bookshelf's, but with 5 and 20 instead of 30 and 20.
		Blocks.field_150480_ab.func_180686_a(this, 5, 20);
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(SoundType.field_185848_a);
	}

	@Override
	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		if (this == BlocksSkies.bluebright_fence)
			return MapColor.field_193564_P;
		else if (this == BlocksSkies.starlit_fence)
			return MapColor.field_151648_G;
		else if (this == BlocksSkies.lunar_fence)
			return MapColor.field_151675_r;
		else if (this == BlocksSkies.dusk_fence)
			return MapColor.field_151678_z;
		else if (this == BlocksSkies.cherry_fence)
			return MapColor.field_193567_S;
		else
			return MapColor.field_151665_m;
	}
}
