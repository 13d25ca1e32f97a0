/*
 * A plant block that opens when a living entity touches it and poisons that entity unless it is
 * already poisoned. Each contact arms an update 100 later, and func_180650_b then closes the block
 * again on the server. While the block is open, func_180655_c spawns toxin particles at its centre
 * on the client. It stands only on blocks of two materials and counts as replaceable at any
 * position.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.client.particle.ParticleToxin;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSkyBanefulMushroom extends BlockBush
{
	public static final PropertyBool OPEN = PropertyBool.func_177716_a("open");

	public BlockSkyBanefulMushroom()
	{
		super(Material.field_151585_k);
		// Default state is closed, and func_180650_b returns the block to exactly this state.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(OPEN, false));
		func_149675_a(true);
		func_149711_c(0.0F);
		func_149713_g(0);
		func_149672_a(SoundType.field_185850_c);
		func_149715_a(0.1F);
	}

	@Override
	public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos)
	{
		return true;
	}

	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		return this.func_176223_P();
	}

	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(OPEN, (meta & 1) == 0);
	}

	public int func_176201_c(IBlockState state)
	{
		int i = 0;

		if (((Boolean)state.func_177229_b(OPEN)).booleanValue())
		{
			i |= 1;
		}

		return i;
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {OPEN});
	}

	protected boolean func_185514_i(IBlockState state)
	{
		// Soil rule: only these two materials qualify. BlockSkyDirt, built with field_151578_c,
		// passes.
		return state.func_185904_a() == Material.field_151578_c || state.func_185904_a() == Material.field_151577_b;
	}

	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// Acts only on the server and only while open: writing the default state with flag 2
		// closes the block.
		if (!worldIn.field_72995_K && ((Boolean)state.func_177229_b(OPEN)).booleanValue())
		{
			worldIn.func_180501_a(pos, this.func_176223_P(), 2);
		}
	}
	
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		super.func_180634_a(worldIn, pos, state, entityIn);
		if (entityIn instanceof EntityLiving || entityIn instanceof EntityPlayer)
		{

			// With v from func_151525_a, the duration is 20*(v+3) and the amplifier is v/2 in
			// integer division. v=2 gives 100 and 1, and v=0 gives 60 and 0.
			int durration = 20 * (worldIn.func_175659_aa().func_151525_a() + 3);
			int amplifier = worldIn.func_175659_aa().func_151525_a() / 2;

			worldIn.func_175656_a(pos, func_176223_P().func_177226_a(OPEN, true));
			// An entity that is already poisoned keeps its current effect, so staying in the block
			// does not refresh or raise it.
			if (!((EntityLivingBase)entityIn).func_70644_a(MobEffects.field_76436_u))
			{
				((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76436_u, durration, amplifier));
			}
			// Every contact arms another delayed update, and that update closes the mushroom
			// through func_180650_b.
			worldIn.func_175684_a(pos, this, 100);
		}
		return;
	}
	  
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		if (((Boolean)stateIn.func_177229_b(OPEN)).booleanValue())
		{
			for (int i = 0; i < rand.nextInt(4) + 3; i++)
			{
				// Horizontal speeds stay within about ±0.071 and vertical speeds within 0 to 0.1,
				// so particles drift up and spread only a little from the centre.
				float motionX = (rand.nextFloat() - 0.5F) / 7F;
				float motionY = rand.nextFloat() / 10F;
				float motionZ = (rand.nextFloat() - 0.5F) / 7F;

				FMLClientHandler.instance().getClient().field_71452_i.func_78873_a((new ParticleToxin(Minecraft.func_71410_x().field_71441_e, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, motionX, motionY, motionZ)));
			}
		}
	}
}
