/*
 * Defines a bush block shared by several registered instances. It can stand only on blocks of two
 * materials and never drops itself. getDrops runs the parent logic with fortune forced to 0. It
 * then gives turquoise and lunar instances a 1 in 8 chance to add a seed stack whose size grows
 * with fortune. Map colour is also chosen per instance.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.items.ItemsSkies;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSkyTallGrass extends BlockBush
{
   protected static final AxisAlignedBB BUSH_AABB = new AxisAlignedBB(0.1F, 0, 0.1F, 0.9F, 0.8F, 0.9F);

   public BlockSkyTallGrass()
   {
      // Registers this block with Blocks.field_150480_ab using the values 60 and 100.
      Blocks.field_150480_ab.func_180686_a(this, 60, 100);
      this.func_149672_a(SoundType.field_185850_c);
   }

   @Override
   protected boolean func_185514_i(IBlockState state)
   {
      return state.func_185904_a() == Material.field_151578_c || state.func_185904_a() == Material.field_151577_b;
   }

   @Override
   public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos)
   {
      // Returns true for every position.
      return true;
   }

   @Override
   public Item func_180660_a(IBlockState state, Random rand, int fortune)
   {
      // Returns Items.field_190931_a for every state, so this path never yields a real item.
      return Items.field_190931_a;
   }

   @Override
   public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
   {
      // Fortune is passed as 0 here, so it only affects the seed count below.
      super.getDrops(drops, world, pos, state, 0);

      if (this == BlocksSkies.turquoise_tallgrass)
      {
         // With fortune 2, nextInt(3) gives 0 to 2, so the stack holds 1 to 3 seeds. Each seed
         // type has even odds. Cherry tallgrass never adds seeds.
         if (RANDOM.nextInt(8) == 0) drops.add(new ItemStack(RANDOM.nextBoolean() ? ItemsSkies.cabbage_seeds : ItemsSkies.corn_seeds, 1 + RANDOM.nextInt(fortune + 1)));
      }
      else if (this == BlocksSkies.lunar_tallgrass)
      {
         if (RANDOM.nextInt(8) == 0) drops.add(new ItemStack(RANDOM.nextBoolean() ? ItemsSkies.green_bean_seeds : ItemsSkies.tomato_seeds, 1 + RANDOM.nextInt(fortune + 1)));
      }
   }

   @Override
   public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return BUSH_AABB; }

   @SideOnly(Side.CLIENT)
   @Override
   public EnumOffsetType func_176218_Q() { return EnumOffsetType.XYZ; }

   @Override
   public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
   {
      if (this == BlocksSkies.turquoise_tallgrass) return MapColor.field_151657_g;
      // Cherry tallgrass is told apart from the others only here, for its colour.
      if (this == BlocksSkies.cherry_tallgrass) return MapColor.field_151671_v;
      if (this == BlocksSkies.lunar_tallgrass) return MapColor.field_151678_z;
      return MapColor.field_151665_m;
   }
}
