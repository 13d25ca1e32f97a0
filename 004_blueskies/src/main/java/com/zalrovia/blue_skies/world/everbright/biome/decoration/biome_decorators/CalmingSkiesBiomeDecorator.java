/*
 * Decorates one area of a world with Everbright features behind a guarded entry point.
 * func_180292_a sets the field_185425_a flag, stores the world, Random, biome and origin, and runs
 * func_150513_a, whose helpers read those fields. func_150513_a places up to two trees, then five
 * biome grass attempts and eight cherry grass attempts. It follows with fifty
 * WorldGenBrightLiquids attempts, a chance lake, seven vein passes, flowers and berry bushes, in
 * that order. The cherry grass and liquid stages run only when Forge's TerrainGen.decorate lets
 * the matching event through. Every step draws from one Random, so the call order fixes the result
 * for a seed.
 */
package com.zalrovia.blue_skies.world.everbright.biome.decoration.biome_decorators;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.foliage.WorldGenBerryBush;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.misc.WorldGenBrightLiquids;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.trees.WorldGenBluebrightTree;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.trees.WorldGenStarlitTree;
import com.zalrovia.blue_skies.world.everbright.gen.EverbrightGenMinable;
import com.zalrovia.blue_skies.world.gen.WorldGenFoilage;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTallGrass;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenLakes;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class CalmingSkiesBiomeDecorator extends BiomeDecorator
{
	public EverbrightGenMinable ores;
	public WorldGenFoilage foilage;
	public WorldGenBerryBush bush;
	/**
	 * Null until func_180292_a runs. nextInt, getTree and the helpers would throw a
	 * NullPointerException if called outside a decoration pass.
	 */
	public World world;
	public Random rand;
	public Biome csBiome;
	
	public CalmingSkiesBiomeDecorator()
	{
		this.ores = new EverbrightGenMinable();
		this.foilage = new WorldGenFoilage();
		this.bush = new WorldGenBerryBush();
	}
	
	@Override
	public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos)
	{
		if (this.field_185425_a)
		{
			// An exception from func_150513_a skips the reset below, so the flag stays set and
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
		// One chance in two. getTree() is evaluated before the position arguments, so its own
		// draws come first in the sequence.
		if (shouldSpawn(2)) this.getTree().func_180709_b(this.world, this.rand, this.world.func_175645_m(this.field_180294_c.func_177982_a(this.nextInt(16) + 8, 0, this.nextInt(16) + 8)));

		// nextInt(1) always returns 0, so this branch always runs. The y argument of 15 to 74 is
		// passed into func_175645_m along with the column.
		if (shouldSpawnHigh(1))
		{
			this.getTree().func_180709_b(this.world, this.rand, this.world.func_175645_m(this.field_180294_c.func_177982_a(this.nextInt(16) + 8, this.nextInt(60) + 15, this.nextInt(16) + 8)));
		}
		
		for (int i = 0; i < 5; ++i)
		{
			int x = random.nextInt(16) + 8;
			int z = random.nextInt(16) + 8;
			// The column's y is doubled to bound the height. The maxY > 0 test keeps
			// Random.nextInt from receiving a bound of zero or less.
			int maxY = worldIn.func_175645_m(this.field_180294_c.func_177982_a(x, 0, z)).func_177956_o() * 2;
			// Grass is placed only when the origin's y is below 115.
			if (maxY > 0 && field_180294_c.func_177956_o() < 115)
			{
				int y = random.nextInt(maxY);
				biomeGenBaseIn.func_76730_b(random).func_180709_b(worldIn, random, this.field_180294_c.func_177982_a(x, y, z));
			}
		}
		
      // Skipped entirely when the Forge GRASS decorate event is denied.
      if (TerrainGen.decorate(worldIn, random, this.field_180294_c, DecorateBiomeEvent.Decorate.EventType.GRASS))
      {
         for(int i = 0; i < 8; ++i)
         {
        	 int x = random.nextInt(16) + 8;
        	 int z = random.nextInt(16) + 8;
        	 int maxY = worldIn.func_175645_m(this.field_180294_c.func_177982_a(x, 0, z)).func_177956_o() * 2;
 			// Here the origin must be above 129, the opposite of the test at the first grass loop.
 			// For any origin, at most one of the two grass loops places anything.
 			if (maxY > 0 && field_180294_c.func_177956_o() > 129)
 			{
        	 int y = random.nextInt(maxY);
        	 // Builds a new cherry tall-grass generator on each attempt. The Random argument is
        	 // not read by getRandomWorldGenForCherryGrass.
        	 getRandomWorldGenForCherryGrass(random).func_180709_b(worldIn, random, this.field_180294_c.func_177982_a(x, y, z));	
 			}
         }
      }
		
		if (TerrainGen.decorate(worldIn, random, this.field_180294_c, DecorateBiomeEvent.Decorate.EventType.LAKE_WATER))
		{
			for (int i = 0; i < 50; ++i)
			{
				int x = random.nextInt(16) + 8;
				int z = random.nextInt(16) + 8;
				// The bound is 8 to 255, so the maxY > 0 test always passes. Drawing y below a
				// random bound favours low heights: a bound of 8 limits y to 0 to 7.
				int maxY = random.nextInt(248) + 8;
				if (maxY > 0)
				{
					int y = random.nextInt(maxY);
					BlockPos pos = this.field_180294_c.func_177982_a(x, y, z);					
						(new WorldGenBrightLiquids(Blocks.field_150358_i)).func_180709_b(worldIn, random, pos);
					
				}
			}
		}
		
		// One chance in ten for a lake. The x, y (0 to 255) and z arguments are drawn in that
		// order.
		if (this.shouldSpawn(10)) new WorldGenLakes(Blocks.field_150355_j).func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.rand.nextInt(16) + 8, this.rand.nextInt(256), this.rand.nextInt(16) + 8));
        
		spawnOres();
		generateFoilage(BlocksSkies.hot_pink_flower.func_176223_P());
		generateBush(BlocksSkies.raspberry_bush.func_176223_P());
	}

	
	public int nextInt(int max)
	{
		return this.rand.nextInt(max);
	}
	
	public boolean shouldSpawn(int chance)
	{
		return nextInt(chance) == 0;
	}
	
	public boolean shouldSpawnHigh(int chance)
	{
		return nextInt(chance) == 0;
	}
	
	public void spawnOres()
	{
		spawnOre(BlocksSkies.everbright_diopside_ore.func_176223_P(), 4, 5, 30);
		spawnOre(BlocksSkies.everbright_moonstone_ore.func_176223_P(), 14, 17, 128);
		spawnOre(BlocksSkies.everbright_pyrope_ore.func_176223_P(), 7, 10, 84);
		spawnOre(BlocksSkies.everbright_turquoise_ore.func_176223_P(), 5, 9, 55);
		spawnOre(BlocksSkies.everbright_charoite_ore.func_176223_P(), 4, 3, 20);
		// This list places ventium where the other list has emerald: 10 attempts of size 6 at y 0
		// to 63.
		spawnOre(BlocksSkies.ventium_ore.func_176223_P(), 6, 10, 64);

		spawnOre(BlocksSkies.coarse_turquoise_dirt.func_176223_P(), 32, 30, 256);
	}
	
	/**
	 * Sets the shared ores generator's size and block before the loop, so each batch uses only its
	 * own settings. chance is the attempt count and y the exclusive height bound.
	 */
	public void spawnOre(IBlockState state, int size, int chance, int y)
	{
		this.ores.setSize(size);
		this.ores.setBlock(state);
		// x and z range 0 to 15 here, without the offset of 8 used elsewhere.
		for (int chances = 0; chances < chance; chances++) this.ores.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16), this.nextInt(y), this.nextInt(16)));
	}
	
	public void generateFoilage(IBlockState block)
	{		
		this.foilage.setPlantBlock(block);
		// Two attempts per call, with a y argument of 60 to 159.
		for(int n = 0; n < 2; n++) this.foilage.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16) + 8, this.nextInt(100) + 60, this.nextInt(16) + 8));
	}
	
	public void generateBush(IBlockState block)
	{		
		this.bush.setPlantBlock(block);
		// Same placement as generateFoilage, but through the shared berry bush generator.
		for(int n = 0; n < 2; n++) this.bush.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16) + 8, this.nextInt(100) + 60, this.nextInt(16) + 8));
	}
	
	public WorldGenerator getTree()
	{
		// One chance in five for a starlit tree. Otherwise a bluebright tree is built whose third
		// argument is 5 to 7. Each call takes one draw, or two when the bluebright branch runs.
		return shouldSpawn(5) ? new WorldGenStarlitTree(false) : new WorldGenBluebrightTree(false, false, 5 + rand.nextInt(3));
	}
		
	public WorldGenerator getRandomWorldGenForGrass(Random rand)
	{
		// Ignores its Random argument and always returns a new turquoise_tallgrass generator.
		return new WorldGenSkyTallGrass(BlocksSkies.turquoise_tallgrass.func_176223_P());
	}
	
	public WorldGenerator getRandomWorldGenForCherryGrass(Random rand)
	{
		return new WorldGenSkyTallGrass(BlocksSkies.cherry_tallgrass.func_176223_P());
	}
}
