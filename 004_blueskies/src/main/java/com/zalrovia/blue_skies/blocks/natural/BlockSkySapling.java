/*
 * Defines a two-stage sapling block that is shared by several sapling kinds. It chooses a tree
 * generator according to which sapling block it is, then places that tree. Growth always goes
 * through func_176474_b, which is called from func_180650_b on the server or directly by callers.
 * A stage-0 sapling only moves up a stage, and a later stage calls generateTree. generateTree
 * checks the kinds in turn. It swaps `state` to a log state and keeps the sapling state so that
 * saplings can be put back if the tree fails. Dusk and frostbright saplings use isTwoByTwoOfType
 * to look for a 2x2 square.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.trees.WorldGenBluebrightTree;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.trees.WorldGenStarlitTree;
import com.zalrovia.blue_skies.world.everdawn.biome.decoration.trees.WorldGenDuskTree;
import com.zalrovia.blue_skies.world.everdawn.biome.decoration.trees.WorldGenLunarTree;
import com.zalrovia.blue_skies.world.everdawn.biome.decoration.trees.WorldGenNectarineTree;
import com.zalrovia.blue_skies.world.gen.WorldGenCherryTree;
import com.zalrovia.blue_skies.world.structures.trees.FrostbrightTreeGenerator;
import com.zalrovia.blue_skies.world.structures.trees.LargeDuskTreeGenerator;
import com.zalrovia.blue_skies.world.structures.trees.MapleTreeGenerator;
import com.zalrovia.blue_skies.world.structures.trees.SunsetMapleTreeGenerator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.TerrainGen;

public class BlockSkySapling extends BlockBush implements IGrowable
{

   /**
    * STAGE is the only property and takes just 0 or 1. It is stored in bit 3 of the metadata by
    * func_176201_c and read back by func_176203_a.
    */
   public static final PropertyInteger STAGE = PropertyInteger.func_177719_a("stage", 0, 1);
   /**
    * Box from 0.1 to 0.9 on both horizontal axes and 0 to 0.8 high, returned for every state by
    * func_185496_a.
    */
   protected static final AxisAlignedBB SAPLING_AABB = new AxisAlignedBB(0.1F, 0.0D, 0.1F, 0.9F, 0.8F, 0.9F);

   public BlockSkySapling()
   {
      super(Material.field_151585_k);
      this.func_149672_a(SoundType.field_185850_c);
      // The default state is stage 0, so a newly placed sapling needs two growth steps before
      // generateTree runs.
      this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(STAGE, 0));
   }

   @Override
   public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return SAPLING_AABB; }

   @Override
   public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
   {
      // Growth runs only when field_72995_K is false; the super call keeps BlockBush's own tick
      // behaviour first.
      if (!worldIn.field_72995_K)
      {
         super.func_180650_b(worldIn, pos, state, rand);

         // Needs a func_175671_l value of at least 9 at the block above, then a 1 in 7 roll,
         // before trying one growth step.
         if (worldIn.func_175671_l(pos.func_177984_a()) >= 9 && rand.nextInt(7) == 0)
         {
            this.func_176474_b(worldIn, rand, pos, state);
         }
      }
   }

   /**
    * A stage-0 state is replaced by the result of func_177231_a on STAGE. Any other stage goes
    * straight to generateTree, so with two stage values the tree comes on the second call.
    */
   public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
   {
      if ((Integer) state.func_177229_b(STAGE) == 0)
      {
         worldIn.func_180501_a(pos, state.func_177231_a(STAGE), 4);
      }
      else
      {
         this.generateTree(worldIn, pos, state, rand);
      }
   }

   public void generateTree(World worldIn, BlockPos pos, IBlockState state, Random rand)
   {
      // Forge's TerrainGen.saplingGrowTree lets event handlers deny the growth; a denial leaves
      // the sapling untouched.
      if (!TerrainGen.saplingGrowTree(worldIn, rand, pos)) return;

      // These defaults apply when the block matches none of the kinds below: a 1 in 10 chance of
      // WorldGenBigTree, otherwise WorldGenTrees. i and j are the offset of the 2x2 square's
      // corner and stay 0 for single saplings.
      WorldGenerator treeGenerator = (WorldGenerator)(rand.nextInt(10) == 0 ? new WorldGenBigTree(true) : new WorldGenTrees(true));
      int i = 0;
      int j = 0;
      boolean bigTree = false;
      IBlockState sapling = Blocks.field_150345_g.func_176223_P();


      // Each match replaces `state` with a log state, so none of the later kind checks can match
      // again.
      if (state.func_177230_c() == BlocksSkies.dusk_sapling)
      {
         state = BlocksSkies.dusk_log.func_176223_P();
         sapling = BlocksSkies.dusk_sapling.func_176223_P();

         // look for a 2x2 square of saplings containing this one
         for(i = 0; i >= -1; --i)
         {
            for(j = 0; j >= -1; --j)
            {
               if (this.isTwoByTwoOfType(worldIn, pos, i, j))
               {
                  treeGenerator = new LargeDuskTreeGenerator(true, false);
                  bigTree = true;
                  break;
               }
            }

            if (bigTree)
            {
               break;
            }
         }

         if (!bigTree)
         {
            // Loops that find no square end with i and j at -2, so they are reset to grow at pos
            // itself. nextInt(1) is always 0, giving height 5.
            i = 0;
            j = 0;
            treeGenerator = new WorldGenDuskTree(true, false, 5 + rand.nextInt(1));
         }
      }

      if (state.func_177230_c() == BlocksSkies.lunar_sapling)
      {
         state = BlocksSkies.lunar_log.func_176223_P();
         sapling = BlocksSkies.lunar_sapling.func_176223_P();
         // Height 5 to 7.
         treeGenerator = new WorldGenLunarTree(true, false, 5 + rand.nextInt(3));
      }

      if (state.func_177230_c() == BlocksSkies.maple_sapling)
      {
         state = BlocksSkies.maple_log.func_176223_P();
         sapling = BlocksSkies.maple_sapling.func_176223_P();
         // Even odds of the sunset or the plain maple generator.
         treeGenerator = rand.nextBoolean() ? new SunsetMapleTreeGenerator(true, false) : new MapleTreeGenerator(true, false);
      }

      if (state.func_177230_c() == BlocksSkies.starlit_sapling)
      {
         state = BlocksSkies.starlit_log.func_176223_P();
         sapling = BlocksSkies.starlit_sapling.func_176223_P();
         treeGenerator = new WorldGenStarlitTree(true);
      }

      if (state.func_177230_c() == BlocksSkies.bluebright_sapling)
      {
         state = BlocksSkies.bluebright_log.func_176223_P();
         sapling = BlocksSkies.bluebright_sapling.func_176223_P();
         treeGenerator = new WorldGenBluebrightTree(true, false, 5 + rand.nextInt(3));
      }

      if (state.func_177230_c() == BlocksSkies.frostbright_sapling)
      {
         state = BlocksSkies.frostbright_log.func_176223_P();
         sapling = BlocksSkies.frostbright_sapling.func_176223_P();

         // Same square search as for dusk saplings.
         for(i = 0; i >= -1; --i)
         {
            for(j = 0; j >= -1; --j)
            {
               if (this.isTwoByTwoOfType(worldIn, pos, i, j))
               {
                  treeGenerator = new FrostbrightTreeGenerator(true, false);
                  bigTree = true;
                  break;
               }
            }

            if (bigTree)
            {
               break;
            }
         }

         // A frostbright tree needs a 2x2 square; a single sapling is left exactly as it is.
         if (!bigTree)
         {
            return;
         }
      }

      if (state.func_177230_c() == BlocksSkies.cherry_sapling)
      {
         state = BlocksSkies.cherry_log.func_176223_P();
         sapling = BlocksSkies.cherry_sapling.func_176223_P();
         // Height 8 or 9.
         treeGenerator = new WorldGenCherryTree(true, false, 8 + rand.nextInt(2));
      }

      if (state.func_177230_c() == BlocksSkies.nectarine_sapling)
      {
         // Nectarine saplings take the dusk log state as their `state`.
         state = BlocksSkies.dusk_log.func_176223_P();
         sapling = BlocksSkies.nectarine_sapling.func_176223_P();
         treeGenerator = new WorldGenNectarineTree(true, false);
      }

      // Generates at the square's corner, or at pos when i and j are 0.
      if (treeGenerator.func_180709_b(worldIn, rand, pos.func_177982_a(i, 0, j)))
      {
         if (bigTree)
         {
            // On success, each sapling cell is written with `state` using flag 2. For matched
            // kinds this is the log state; otherwise it is the sapling's own state.
            worldIn.func_180501_a(pos.func_177982_a(i, 0, j), state, 2);
            worldIn.func_180501_a(pos.func_177982_a(i + 1, 0, j), state, 2);
            worldIn.func_180501_a(pos.func_177982_a(i, 0, j + 1), state, 2);
            worldIn.func_180501_a(pos.func_177982_a(i + 1, 0, j + 1), state, 2);
         }
         else
         {
            worldIn.func_180501_a(pos, state, 2);
         }
      }
      else if (bigTree)
      {
         // On failure, sapling default states (STAGE 0) are written back with flag 4, so the
         // saplings must grow through both stages again.
         worldIn.func_180501_a(pos.func_177982_a(i, 0, j), sapling, 4);
         worldIn.func_180501_a(pos.func_177982_a(i + 1, 0, j), sapling, 4);
         worldIn.func_180501_a(pos.func_177982_a(i, 0, j + 1), sapling, 4);
         worldIn.func_180501_a(pos.func_177982_a(i + 1, 0, j + 1), sapling, 4);
      }
      else
      {
         worldIn.func_180501_a(pos, sapling, 4);
      }
   }

   /**
    * Compares the blocks at (i,j), (i+1,j), (i,j+1) and (i+1,j+1) with the block at pos. Since
    * callers pass only 0 or -1, pos is always one of the four cells.
    */
   private boolean isTwoByTwoOfType(World worldIn, BlockPos pos, int i, int j)
   {
      IBlockState sapling = worldIn.func_180495_p(pos);

      if (this.saplingTypeAt(worldIn, pos.func_177982_a(i, 0, j)) == sapling.func_177230_c() && this.saplingTypeAt(worldIn, pos.func_177982_a(i + 1, 0, j)) == sapling.func_177230_c() && this.saplingTypeAt(worldIn, pos.func_177982_a(i, 0, j + 1)) == sapling.func_177230_c() && this.saplingTypeAt(worldIn, pos.func_177982_a(i + 1, 0, j + 1)) == sapling.func_177230_c())
      {
         return true;
      }
      else return false;
   }

   /**
    * Returns only the block and ignores STAGE, so saplings at different stages still form a
    * square.
    */
   public Block saplingTypeAt(World worldIn, BlockPos pos)
   {
      IBlockState sapling = worldIn.func_180495_p(pos);
      return sapling.func_177230_c();
   }

   @Override
   public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
   {
      // Returns true whatever the arguments are.
      return true;
   }

   @Override
   public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
   {
      // A 45% chance, drawn from the world's field_73012_v rather than from the rand argument.
      return worldIn.field_73012_v.nextFloat() < 0.45D;
   }

   @Override
   protected boolean func_185514_i(IBlockState state)
   {
      // Blocks.field_150391_bh is rejected before the material test.
      if (state.func_177230_c() == Blocks.field_150391_bh) return false;
      return state.func_185904_a() == Material.field_151578_c || state.func_185904_a() == Material.field_151577_b;
   }

   @Override
   public IBlockState func_176203_a(int meta)
   {
      // Only bit 3 is read: meta 8 gives stage 1, and meta 7 gives stage 0.
      return this.func_176223_P().func_177226_a(STAGE, (Integer) ((meta & 8) >> 3));
   }

   @Override
   public int func_176201_c(IBlockState state)
   {
      int i = 0;
      // Stage 1 gives 8; the lower three bits are always 0.
      i |= (Integer) state.func_177229_b(STAGE) << 3;
      return i;
   }

   @Override
   protected BlockStateContainer func_180661_e()
   {
      // The constructor's default state in field_176227_L depends on STAGE being registered here.
      return new BlockStateContainer(this, new IProperty[] { STAGE });
   }

}
