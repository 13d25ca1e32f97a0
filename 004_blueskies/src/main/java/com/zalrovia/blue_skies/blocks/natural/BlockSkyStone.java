/*
 * Defines a stone-material block that several registered instances share. Its drop and map colour
 * are chosen by instance identity: the turquoise and lunar stones drop their matching cobblestone
 * and use their own colours. Any other instance falls back to Blocks.field_150347_e and
 * MapColor.field_151665_m.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockSkyStone extends Block
{
   public BlockSkyStone()
   {
      super(Material.field_151576_e);
      this.func_149711_c(1.5F);
      this.func_149752_b(10.0F);
      this.func_149672_a(SoundType.field_185851_d);
   }

   @Override
   public Item func_180660_a(IBlockState state, Random rand, int fortune)
   {
      // The rand and fortune arguments never affect which item is returned.
      if (this == BlocksSkies.turquoise_stone)
      {
         return Item.func_150898_a(BlocksSkies.turquoise_cobblestone);
      }
      if (this == BlocksSkies.lunar_stone)
      {
         return Item.func_150898_a(BlocksSkies.lunar_cobblestone);
      }
      return Item.func_150898_a(Blocks.field_150347_e);
   }

   @Override
   public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
   {
      if (this == BlocksSkies.turquoise_stone)
      {
         return MapColor.field_151679_y;
      }
      if (this == BlocksSkies.lunar_stone)
      {
         return MapColor.field_151646_E;
      }
      return MapColor.field_151665_m;
   }
}
