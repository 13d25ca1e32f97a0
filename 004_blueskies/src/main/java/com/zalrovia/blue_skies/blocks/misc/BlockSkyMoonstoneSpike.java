/*
 * Moonstone spike block whose harmful flag is fixed at construction and decides its behaviour. A
 * harmful spike uses a collision box inset 1/16 on each side and at the top, and func_180634_a
 * deals 2.0 damage of DamageSource.field_76367_g to the entity passed in. A harmless spike keeps
 * the base box and does nothing in func_180634_a.
 */
package com.zalrovia.blue_skies.blocks.misc;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A spike of moonstone. The one built as harmful hurts whatever walks into it; the other is
 * only decoration.
 */
public class BlockSkyMoonstoneSpike extends Block
{
	private final boolean harmful;

	public BlockSkyMoonstoneSpike(boolean harmful)
	{
		super(Material.field_151576_e);
		this.harmful = harmful;
		this.func_149711_c(1.5F);
		this.func_149715_a(0.4F);
		this.func_149672_a(SoundType.field_185853_f);
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		return this.harmful ? new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.9375D, 0.9375D) : super.func_180646_a(state, worldIn, pos);
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		if (this.harmful)
		{
			// Damage is applied on every call, with no cooldown kept here, so how often it hurts
			// depends on how often func_180634_a is called.
			entityIn.func_70097_a(DamageSource.field_76367_g, 2.0F);
		}
	}
}
