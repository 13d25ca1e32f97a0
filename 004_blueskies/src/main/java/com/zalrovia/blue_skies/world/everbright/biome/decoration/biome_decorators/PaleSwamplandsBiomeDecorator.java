/*
 * Decorates the area around a given origin: the entry call stores world, Random, biome and origin
 * in fields, runs the placement pass, then clears a busy flag. The pass tries 60 trees from the
 * biome and scatters up to 10 generators from the biome's func_76730_b. It then runs helpers for
 * ores, pink flowers, lily pads, a floating log and double mushrooms. Every draw comes from the
 * one Random passed in, so reordering the steps changes what a given seed produces.
 */
package com.zalrovia.blue_skies.world.everbright.biome.decoration.biome_decorators;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.foliage.WorldGenDoubleMushroom;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.foliage.WorldGenWaterlily;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.misc.WorldGenFloatingLog;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.trees.WorldGenBluebrightTree;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.trees.WorldGenStarlitTree;
import com.zalrovia.blue_skies.world.everbright.gen.EverbrightGenMinable;
import com.zalrovia.blue_skies.world.gen.WorldGenFoilage;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTallGrass;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class PaleSwamplandsBiomeDecorator extends BiomeDecorator
{	
	/**
	 * Set by each entry call and read by every helper below, so a helper only works once an entry
	 * call has run.
	 */
	public World world;
	public Random rand;
	public Biome psBiome;

	/**
	 * Shared ore generator; spawnOre resets its size and block before every batch so one batch's
	 * settings never carry into the next.
	 */
	public EverbrightGenMinable ores = new EverbrightGenMinable();

	public WorldGenFoilage foilage = new WorldGenFoilage();
	public WorldGenerator waterlily = new WorldGenWaterlily();
	public WorldGenerator floatingLog = new WorldGenFloatingLog();
	public WorldGenerator doubleMushroom = new WorldGenDoubleMushroom();

	@Override
	public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos)
	{
		// A call made while a pass is running throws rather than overwrite the stored fields
		// mid-pass.
		if (this.field_185425_a)
		{
			throw new RuntimeException("Already decorating");
		}
		else
		{
			this.field_185425_a = true;
			this.field_180294_c = pos;
			this.world = worldIn;
			this.rand = random;
			
			this.psBiome = biome;

			func_150513_a(biome, worldIn, random);

			this.field_185425_a = false;
		}
	}

	@Override
	protected void func_150513_a(Biome biomeGenBaseIn, World worldIn, Random random)
	{
		if (TerrainGen.decorate(worldIn, random, this.field_180294_c, DecorateBiomeEvent.Decorate.EventType.TREE))
		{
			for (int i = 0; i < 60; ++i)
			{
				int l = random.nextInt(16) + 8;
				int i1 = random.nextInt(16) + 8;
				WorldGenAbstractTree worldgenabstracttree = biomeGenBaseIn.func_150567_a(random);
				worldgenabstracttree.func_175904_e();
				// Each of the 60 attempts uses x and z offsets of 8 to 23 and a Y offset of 0 to
				// 142, which is up to 128 plus up to 14.
				BlockPos blockpos = this.field_180294_c.func_177982_a(l, random.nextInt(129) + random.nextInt(15), i1);

				// func_180711_a runs only on attempts where func_180709_b returns true.
				if (worldgenabstracttree.func_180709_b(worldIn, random, blockpos))
				{
					worldgenabstracttree.func_180711_a(worldIn, random, blockpos);
				}
			}
		}

		for (int k0 = 0; k0 < 10; ++k0)
		{
			int ld0 = random.nextInt(16) + 8;
			int ld1 = random.nextInt(16) + 8;
			// i is twice the Y of the position func_175645_m returns; a Y of 64 gives i = 128, so
			// j falls in 0 to 127.
			int i = worldIn.func_175645_m(this.field_180294_c.func_177982_a(ld0, 0, ld1)).func_177956_o() * 2;
			
			// Checking i > 0 keeps nextInt from getting a bound of zero or less, which would
			// throw.
			if (i > 0 && this.field_180294_c.func_177956_o() < 115)
			{
				int j = random.nextInt(i);
				WorldGenerator worldgenerator = biomeGenBaseIn.func_76730_b(random);
				worldgenerator.func_180709_b(worldIn, random, this.field_180294_c.func_177982_a(ld0, j, ld1));
			}
		}
		
		this.spawnOres();
		this.generateFoilage(BlocksSkies.hot_pink_flower.func_176223_P());
		this.generateLilyPad();
		this.generateFloatingLog();
		this.generateDoubleMushroom();
	}

	public int nextInt(int i)
	{
		return this.rand.nextInt(i);
	}

	public boolean shouldSpawn(int i)
	{
		return this.nextInt(i) == 0;
	}
	
	public boolean shouldSpawnHigh(int i)
	{
		return this.nextInt(i) == 0;
	}

	public void spawnOres()
	{       
		this.spawnOre(BlocksSkies.everbright_diopside_ore.func_176223_P(), 4, 5, 30); // Diopside

		this.spawnOre(BlocksSkies.everbright_moonstone_ore.func_176223_P(), 14, 17, 128); // Moonstone

		this.spawnOre(BlocksSkies.everbright_pyrope_ore.func_176223_P(), 7, 10, 84); // Pyrope
		
		this.spawnOre(BlocksSkies.everbright_turquoise_ore.func_176223_P(), 5, 9, 55); // Turquoise

		this.spawnOre(BlocksSkies.everbright_charoite_ore.func_176223_P(), 4, 3, 20); // Charoite

		this.spawnOre(BlocksSkies.falsite_ore.func_176223_P(), 6, 9, 64); // Falsite

		this.spawnOre(BlocksSkies.coarse_turquoise_dirt.func_176223_P(), 32, 30, 256); // Coarse Turquoise Dirt
	}

	/**
	 * Each of the chances attempts places a vein of the given size at x and z offsets 0 to 15 and
	 * Y 0 to trueHeight - 1 above the origin; Diopside, for example, gets 5 veins of size 4 at Y 0
	 * to 29.
	 */
	public void spawnOre(final IBlockState block, final int size, final int chances, final int trueHeight)
	{
		ores.setSize(size);
		ores.setBlock(block);

		for (int i = 0; i < chances; i++)
			ores.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(nextInt(16), nextInt(trueHeight), nextInt(16)));
	}

	public void generateFoilage(IBlockState block)
	{
		foilage.setPlantBlock(block);

		// Two attempts, each at x and z offsets 8 to 23 and Y 60 to 159.
		for (int i = 0; i < 2; i++)
			foilage.func_180709_b(world, rand, this.field_180294_c.func_177982_a(nextInt(16) + 8, nextInt(100) + 60, nextInt(16) + 8));
	}
	
	public void generateLilyPad()
	{
		for (int i = 0; i < this.rand.nextInt(3) + 7; ++i)
        {
			// Each pass has a 2 in 3 chance, at x and z offsets 8 to 15 and Y 65;
			// WorldGenWaterlily then shifts the spot further in x and z.
			if(this.rand.nextInt(3) != 0)
			{
				waterlily.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(nextInt(8) + 8, 65, nextInt(8) + 8));
			}
        }
	}
	
	public void generateFloatingLog()
	{
		// One in four chance of a single log at x and z offsets 8 to 23 and Y 64.
		if(this.rand.nextInt(4) == 0)
		{
			floatingLog.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(nextInt(16) + 8, 64, nextInt(16) + 8));
		}
	}
	
	public void generateDoubleMushroom()
	{
		for(int i = 0; i < this.rand.nextInt(2); i++)
		{
			// A Y offset of 0 is enough because WorldGenDoubleMushroom searches from 64 to 84
			// above this point itself.
			doubleMushroom.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(nextInt(16) + 8, 0, nextInt(16) + 8));
		}
	}

	public WorldGenerator getTree()
	{		
		// One in five chance of a starlit tree; otherwise a bluebright tree with third argument 5,
		// 6 or 7.
		return shouldSpawn(5) ? new WorldGenStarlitTree(false) : new WorldGenBluebrightTree(true, false, 5 + this.rand.nextInt(3));
	}
    
	public WorldGenerator getRandomWorldGenForGrass(Random rand)
    {
    	return new WorldGenSkyTallGrass(BlocksSkies.turquoise_tallgrass.func_176223_P());
    }
}
