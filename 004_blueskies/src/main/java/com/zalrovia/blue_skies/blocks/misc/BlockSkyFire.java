/*
 * A fire block that keeps the inherited contact behaviour and then gives a living entity touching
 * it a 60-long potion effect, with the effect picked by which registered fire instance this is.
 */
package com.zalrovia.blue_skies.blocks.misc;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.block.BlockFire;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSkyFire extends BlockFire
{

	public BlockSkyFire()
	{
		func_149715_a(1.0F);
	}

	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		super.func_180634_a(worldIn, pos, state, entityIn);
		// Only EntityLiving and EntityPlayer pass, and both make the EntityLivingBase cast valid.
		// Instances other than blue_fire and black_fire add nothing beyond super.
		if (entityIn instanceof EntityLiving || entityIn instanceof EntityPlayer)
			if (this == BlocksSkies.blue_fire)
			{
				((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 60));
			}
			else if (this == BlocksSkies.black_fire)
			{
				((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76440_q, 60));
			}
	}
}
