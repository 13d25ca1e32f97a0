/*
 * A bush with one boolean property, MATURE, that ripens by itself and gives berries while mature.
 * On the server, func_180650_b ripens it with a 1-in-60 chance per call. A player using a mature
 * bush spawns one to four berries and clears MATURE, which restarts the cycle. Breaking a mature
 * bush adds berries to its drops. getBerry decides the berry type: it knows only raspberry_bush
 * and may pick a variant from the block below.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.items.ItemsSkies;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSkyBerryBush extends BlockBush
{
	/**
	 * Inset 1/8 on each side and 3/4 tall, used for every state.
	 */
	private static final AxisAlignedBB bush_BB = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.75D, 0.875D);
	public static final PropertyBool MATURE = PropertyBool.func_177716_a("mature");

	public BlockSkyBerryBush()
	{
		super(Material.field_151585_k);
		func_149675_a(true);
		func_149711_c(0.2F);
		func_149713_g(0);
		func_149672_a(SoundType.field_185850_c);
	}

	@Override
	public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos)
	{
		return true;
	}

	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// Placement always starts unripe, whatever meta holds.
		return func_176203_a(meta).func_177226_a(MATURE, false);
	}

	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(MATURE, (meta & 1) == 0);
	}

	public int func_176201_c(IBlockState state)
	{
		int i = 0;

		if (((Boolean)state.func_177229_b(MATURE)).booleanValue())
		{
			i |= 1;
		}

		return i;
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {MATURE});
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return bush_BB;
	}

	protected boolean func_185514_i(IBlockState state)
	{
		// Only blocks of these two materials can hold the bush.
		return state.func_185904_a() == Material.field_151578_c || state.func_185904_a() == Material.field_151577_b;
	}

	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// Fortune is passed as 0, so it never changes the inherited drops. A mature bush then adds
		// 1 or 2 plain berries from getBerry(), never a soil variant.
		super.getDrops(drops, world, pos, state, 0);

		if( ((Boolean)state.func_177229_b(MATURE)).booleanValue())
		{
			drops.add(new ItemStack(this.getBerry(), RANDOM.nextInt(2) + 1));
		}
	}

	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		if (worldIn.field_72995_K)
		{
			return;
		}

		if( !((Boolean)state.func_177229_b(MATURE)).booleanValue() )
		{
			// An already mature bush skips the roll; otherwise nextInt(60) == 0 hits about once in
			// 60 calls.
			if( rand.nextInt(60) == 0 )
			{
				worldIn.func_175656_a(pos, state.func_177226_a(MATURE, true));
			}
		}
	}

	public Item getBerry()
	{
		// Only raspberry_bush has a berry; any other instance gets null.
		if( this == BlocksSkies.raspberry_bush)
		{
			return ItemsSkies.raspberry;
		}
		return null;
	}

	public Item getBerry(World worldIn, BlockPos pos)
	{
		if( this == BlocksSkies.raspberry_bush)
		{
			// Only one call in five looks at the block below; the other four give the plain
			// raspberry.
			if( RANDOM.nextInt(5) == 0 )
			{
				Block soil = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();
				// Blocks.field_150391_bh below gives black_raspberry, and everbright_cherry_grass
				// gives pink_raspberry. Any other block falls through to raspberry.
				if( soil == Blocks.field_150391_bh )
				{
					return ItemsSkies.black_raspberry;
				} else if( soil == BlocksSkies.everbright_cherry_grass ||  soil == BlocksSkies.everbright_cherry_grass)
				{
					return ItemsSkies.pink_raspberry;
				}
			}
			return ItemsSkies.raspberry;
		}
		return null;
	}

	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// The base count is 1 or 2, and podzol dirt below adds 0 to 2 more, for 1 to 4 in all; for
		// example, 2 plus a roll of 2 gives 4.
		int i = RANDOM.nextInt(2) + 1;

		if ((worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150346_d) && (((BlockDirt.DirtType)worldIn.func_180495_p(pos.func_177977_b()).func_177229_b(BlockDirt.field_176386_a)) == BlockDirt.DirtType.PODZOL))
		{
			i += RANDOM.nextInt(3);
		}

		// The client reports the use as handled and changes nothing. The server spawns the berries
		// and resets the state.
		if (worldIn.field_72995_K)
		{
			return true;
		}

		if( ((Boolean)state.func_177229_b(MATURE)).booleanValue())
		{
			ItemStack berryItem = new ItemStack(this.getBerry(worldIn, pos), i);
			EntityItem berryDrop = new EntityItem(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, berryItem);
			worldIn.func_72838_d(berryDrop);
			worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187575_bT, SoundCategory.BLOCKS, 1.0F, 1.0F);
			// Clearing MATURE lets func_180650_b ripen the bush again.
			worldIn.func_175656_a(pos, state.func_177226_a(MATURE, false));
			return true;
		}
		// An unripe bush reports the use as not handled.
		return false;
	}

	public boolean isMature(IBlockState state)
	{
		if( ((Boolean)state.func_177229_b(MATURE)).booleanValue() )
		{
			return true;
		}
		return false;
	}
}
