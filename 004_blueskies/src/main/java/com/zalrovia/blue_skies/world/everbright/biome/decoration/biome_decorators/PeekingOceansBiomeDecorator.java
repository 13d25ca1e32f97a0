/*
 * Decorates the area around a given origin in the same way as the swampland decorator, but with no
 * tree step. The entry call stores world, Random, biome and origin in fields, runs the pass, then
 * clears a busy flag. The pass scatters up to 20 generators from the biome's func_76730_b, then
 * places ores and two patches of pink flowers. The helpers read the stored fields, so they depend
 * on an entry call having set them.
 */
package com.zalrovia.blue_skies.world.everbright.biome.decoration.biome_decorators;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.foliage.WorldGenBerryBush;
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
import net.minecraft.world.gen.feature.WorldGenerator;

public class PeekingOceansBiomeDecorator extends BiomeDecorator
{
	public World world;
	public Random rand;
	public Biome poBiome;

	/**
	 * Shared ore generator whose size and block spawnOre resets before each batch.
	 */
	public EverbrightGenMinable ores = new EverbrightGenMinable();

	public WorldGenFoilage foilage = new WorldGenFoilage();

	public WorldGenBerryBush bush = new WorldGenBerryBush();

	@Override
	public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos)
	{
		// A call made while a pass is running throws rather than overwrite the stored fields.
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
			
			this.poBiome = biome;

			func_150513_a(biome, worldIn, random);

			this.field_185425_a = false;
		}
	}

	@Override
	protected void func_150513_a(Biome biomeGenBaseIn, World worldIn, Random random)
	{
		for (int k0 = 0; k0 < 20; ++k0)
		{
			int ld0 = random.nextInt(16) + 8;
			int ld1 = random.nextInt(16) + 8;
			// i is twice the Y of the position func_175645_m returns; the i > 0 test below keeps
			// nextInt from getting a bound of zero or less.
			int i = worldIn.func_175645_m(this.field_180294_c.func_177982_a(ld0, 0, ld1)).func_177956_o() * 2;
			
			if (i > 0 && this.field_180294_c.func_177956_o() < 115)
			{
				int j = random.nextInt(i);
				WorldGenerator worldgenerator = biomeGenBaseIn.func_76730_b(random);
				worldgenerator.func_180709_b(worldIn, random, this.field_180294_c.func_177982_a(ld0, j, ld1));
			}
		}

		this.spawnOres();
		this.generateFoilage(BlocksSkies.hot_pink_flower.func_176223_P());
	}

	public int nextInt(int i)
	{
		return this.rand.nextInt(i);
	}

	public boolean shouldSpawn(int i)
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

		this.spawnOre(BlocksSkies.ventium_ore.func_176223_P(), 6, 10, 64); // Ventium

		this.spawnOre(BlocksSkies.coarse_turquoise_dirt.func_176223_P(), 32, 30, 256); // Coarse Turquoise Dirt
	}

	/**
	 * Ventium, for example, gets 10 veins of size 6 at Y 0 to 63 above the origin, with x and z
	 * offsets 0 to 15.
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

		for (int i = 0; i < 2; i++)
			foilage.func_180709_b(world, rand, this.field_180294_c.func_177982_a(nextInt(16) + 8, nextInt(100) + 60, nextInt(16) + 8));
	}

	public void generateBush(IBlockState block)
	{
		// The state's block must be a BlockSkyBerryBush, since WorldGenBerryBush casts it; there
		// are two attempts at x and z offsets 8 to 23 and Y 60 to 159.
		bush.setPlantBlock(block);

		for (int i = 0; i < 2; i++)
			bush.func_180709_b(world, rand, this.field_180294_c.func_177982_a(nextInt(16) + 8, nextInt(100) + 60, nextInt(16) + 8));
	}
	
	public WorldGenerator getTree()
	{		
		// One in five chance of a starlit tree, else a bluebright tree with third argument 5, 6 or
		// 7.
		return shouldSpawn(5) ? new WorldGenStarlitTree(false) : new WorldGenBluebrightTree(false, false, 5 + this.rand.nextInt(3));
	}

	public WorldGenerator getRandomWorldGenForGrass(Random rand)
    {
    	return new WorldGenSkyTallGrass(BlocksSkies.turquoise_tallgrass.func_176223_P());
    }
}
