/*
 * Decorates one area of a world with Everbright features through the same guarded entry point.
 * func_180292_a sets the field_185425_a flag, stores the world, Random, biome and origin, and runs
 * func_150513_a, which reads those fields through its helpers. func_150513_a first may place leaf
 * piles. Behind the Forge TREE event it then tries eight Frostbright and thirty Bluebright trees.
 * Next come fifteen grass attempts with no test on the origin's height, fifty liquid attempts
 * behind the LAKE_WATER event, a chance lake, seven vein passes and hot pink flowers. All steps
 * share one Random, so the call order fixes the result for a seed.
 */
package com.zalrovia.blue_skies.world.everbright.biome.decoration.biome_decorators;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.foliage.WorldGenBerryBush;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.foliage.WorldGenLeafPile;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.misc.WorldGenBrightLiquids;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.trees.WorldGenBluebrightTree;
import com.zalrovia.blue_skies.world.everbright.gen.EverbrightGenMinable;
import com.zalrovia.blue_skies.world.gen.WorldGenFoilage;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTallGrass;
import com.zalrovia.blue_skies.world.structures.trees.FrostbrightTreeGenerator;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenLakes;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class FrostbitForestBiomeDecorator extends BiomeDecorator
{
	public EverbrightGenMinable ores;
	public WorldGenFoilage foilage;
	public WorldGenBerryBush bush;
	/**
	 * One leaf pile generator, reused for both piles placed by generateLeafPile.
	 */
	public WorldGenerator leafPile;
	/**
	 * Null until func_180292_a runs. Every helper dereferences these fields, so calling one
	 * outside a decoration pass throws a NullPointerException.
	 */
	public World world;
	public Random rand;
	public Biome csBiome;
	
	public FrostbitForestBiomeDecorator()
	{
		this.ores = new EverbrightGenMinable();
		this.foilage = new WorldGenFoilage();
		this.bush = new WorldGenBerryBush();
		this.leafPile = new WorldGenLeafPile();
	}
	
	@Override
	public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos)
	{
		if (this.field_185425_a)
		{
			// An exception from func_150513_a skips the reset below, leaving the flag set so that
			// later calls end here.
			throw new RuntimeException("Already decorating");
		}
		else
		{
			this.field_185425_a = true;
			this.field_180294_c = pos;
			this.world = worldIn;
			this.rand = random;
			this.csBiome = biome;
			this.func_150513_a(biome, worldIn, random);
			this.field_185425_a = false;
		}
	}
	
	@Override
	protected void func_150513_a(Biome biomeGenBaseIn, World worldIn, Random random)
	{
	
				// Runs before any tree, so its draws come first in the sequence for each area.
				generateLeafPile();

          // Both tree loops are skipped when the Forge TREE decorate event is denied.
          if (TerrainGen.decorate(worldIn, random, this.field_180294_c, DecorateBiomeEvent.Decorate.EventType.TREE))
          {
          	 for(int i = 0; i < 8; i++)
               {
                  int x = random.nextInt(16) + 8;
                  int z = random.nextInt(16) + 8;
                  // Each attempt builds a new generator. func_175904_e is called on it before
                  // func_180709_b, and func_180711_a runs at the same pos only when func_180709_b
                  // returns true.
                  WorldGenAbstractTree tree = new FrostbrightTreeGenerator(false, true);
                  tree.func_175904_e();
                  // Every Frostbright attempt gets a fixed y argument of 70. The x and z arguments
                  // are each 8 to 23.
                  BlockPos pos = this.field_180294_c.func_177982_a(x, 70, z);
                  if (tree.func_180709_b(worldIn, random, pos)) tree.func_180711_a(worldIn, random, pos);
               }
          	 for(int i = 0; i < 30; i++)
               {
                  int x = random.nextInt(16) + 8;
                  int z = random.nextInt(16) + 8;
                  // rand here is the stored field, the same object as random. The third argument
                  // is 8 to 12.
                  WorldGenAbstractTree tree = new WorldGenBluebrightTree(true, false, 8 + rand.nextInt(5));
                  tree.func_175904_e();
                  // The y argument is 0 to 128.
                  BlockPos pos = this.field_180294_c.func_177982_a(x, random.nextInt(129), z);
                  if (tree.func_180709_b(worldIn, random, pos)) tree.func_180711_a(worldIn, random, pos);
               }
          }
          // Fifteen biome grass attempts. Unlike the other two decorators, there is no test on the
          // origin's y here.
          for (int i = 0; i < 15; ++i)
      		{
      			int x = random.nextInt(16) + 8;
      			int z = random.nextInt(16) + 8;
      			// The column's y is doubled to bound the height. The maxY > 0 test keeps
      			// Random.nextInt from receiving a bound of zero or less. Example: a y of 70 gives
      			// y from 0 to 139.
      			int maxY = worldIn.func_175645_m(this.field_180294_c.func_177982_a(x, 0, z)).func_177956_o() * 2;
      			if (maxY > 0)
      			{
      				int y = random.nextInt(maxY);
      				biomeGenBaseIn.func_76730_b(random).func_180709_b(worldIn, random, this.field_180294_c.func_177982_a(x, y, z));
      			}
      		}
		if (TerrainGen.decorate(worldIn, random, this.field_180294_c, DecorateBiomeEvent.Decorate.EventType.LAKE_WATER))
		{
			
			for (int i = 0; i < 50; ++i)
			{
				int x = random.nextInt(16) + 8;
				int z = random.nextInt(16) + 8;
				// The bound is 8 to 255, so the test below always passes. A bound of 8, for
				// instance, limits y to 0 to 7.
				int maxY = random.nextInt(248) + 8;
				if (maxY > 0)
				{
					int y = random.nextInt(maxY);
					BlockPos pos = this.field_180294_c.func_177982_a(x, y, z);					
						(new WorldGenBrightLiquids(Blocks.field_150358_i)).func_180709_b(worldIn, random, pos);
					
				}
			}
		}
		
		// One chance in ten for a lake. x, y (0 to 255) and z are drawn left to right.
		if (this.shouldSpawn(10)) new WorldGenLakes(Blocks.field_150355_j).func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.rand.nextInt(16) + 8, this.rand.nextInt(256), this.rand.nextInt(16) + 8));
        
		// Reuses the shared ores generator for every vein pass, resetting its size and block for
		// each one.
		spawnOres();
		generateFoilage(BlocksSkies.hot_pink_flower.func_176223_P());
	}

	
	public int nextInt(int max)
	{
		return this.rand.nextInt(max);
	}
	
	public boolean shouldSpawn(int chance)
	{
		// True with probability 1/chance, and chance must be positive. Example: shouldSpawn(10) is
		// true for one draw out of ten.
		return nextInt(chance) == 0;
	}
	
	
	public boolean shouldSpawnHigh(int chance)
	{
		// Same test as shouldSpawn. Called with 1, it is always true because nextInt(1) returns 0.
		return nextInt(chance) == 0;
	}
	
	public void spawnOres()
	{
		// The arguments are block, vein size, attempt count and exclusive y bound: here 5 attempts
		// of size 4 at y 0 to 29.
		spawnOre(BlocksSkies.everbright_diopside_ore.func_176223_P(), 4, 5, 30);
		spawnOre(BlocksSkies.everbright_moonstone_ore.func_176223_P(), 14, 17, 128);
		spawnOre(BlocksSkies.everbright_pyrope_ore.func_176223_P(), 7, 10, 84);
		spawnOre(BlocksSkies.everbright_turquoise_ore.func_176223_P(), 5, 9, 55);
		spawnOre(BlocksSkies.everbright_charoite_ore.func_176223_P(), 4, 3, 20);
		spawnOre(BlocksSkies.ventium_ore.func_176223_P(), 6, 10, 64);

		// Coarse dirt uses the widest settings: 30 attempts of size 32 over y 0 to 255.
		spawnOre(BlocksSkies.coarse_turquoise_dirt.func_176223_P(), 32, 30, 256);
	}
	
	public void spawnOre(IBlockState state, int size, int chance, int y)
	{
		this.ores.setSize(size);
		this.ores.setBlock(state);
		// x and z range 0 to 15 here, without the offset of 8.
		for (int chances = 0; chances < chance; chances++) this.ores.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16), this.nextInt(y), this.nextInt(16)));
	}
	
	public void generateFoilage(IBlockState block)
	{		
		this.foilage.setPlantBlock(block);
		// Two attempts per call, with a y argument of 60 to 159 from nextInt(100) + 60.
		for(int n = 0; n < 2; n++) this.foilage.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16) + 8, this.nextInt(100) + 60, this.nextInt(16) + 8));
	}
	
	public void generateBush(IBlockState block)
	{		
		// Same placement pattern as generateFoilage, using the shared berry bush generator and its
		// last plant block.
		this.bush.setPlantBlock(block);
		for(int n = 0; n < 2; n++) this.bush.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16) + 8, this.nextInt(100) + 60, this.nextInt(16) + 8));
	}
	
	public void generateLeafPile()
	{		
		// One chance in two. Both piles get a y argument of 0, with x and z each 8 to 23.
		if (rand.nextInt(2) == 0)
		{
			this.leafPile.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16) + 8, 0, this.nextInt(16) + 8));
			this.leafPile.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16) + 8, 0, this.nextInt(16) + 8));
		}
	}
	
	public WorldGenerator getTree()
	{
		// One chance in nine for a bluebright tree with a third argument of 5 to 7. The second
		// draw happens only in that branch. Otherwise a FrostbrightTreeGenerator(false, true) is
		// built.
		return rand.nextInt(9) == 0 ? new WorldGenBluebrightTree(true, false, 5 + rand.nextInt(3)) :
			new FrostbrightTreeGenerator(false, true);
	}
	
	public WorldGenerator getRandomWorldGenForGrass(Random rand)
	{
		// Ignores its Random argument and always returns a new turquoise_tallgrass generator.
		return new WorldGenSkyTallGrass(BlocksSkies.turquoise_tallgrass.func_176223_P());
	}
}
