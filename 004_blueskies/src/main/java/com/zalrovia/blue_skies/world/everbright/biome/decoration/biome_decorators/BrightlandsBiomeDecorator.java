/*
 * Decorates one area of a world with Everbright features. func_180292_a uses the inherited
 * field_185425_a flag to refuse a nested run, stores the world, Random, biome and origin in
 * fields, and then calls func_150513_a. func_150513_a places a chance tree, five grass attempts, a
 * chance lake, seven vein passes, two flower kinds, berry bushes and a chance fallen tree, in that
 * fixed order. The helper methods read the stored world, rand and field_180294_c, so they only
 * work while a decoration call is running. Every placement draws from that one Random, so
 * reordering or adding draws changes what a given seed produces.
 */
package com.zalrovia.blue_skies.world.everbright.biome.decoration.biome_decorators;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.foliage.WorldGenBerryBush;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.misc.WorldGenFallenTree;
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

public class BrightlandsBiomeDecorator extends BiomeDecorator
{
	/**
	 * One vein generator shared by all spawnOre calls. spawnOre sets its size and block before
	 * each batch, so one ore's settings do not carry over into the next.
	 */
	public EverbrightGenMinable ores;
	public WorldGenFoilage foilage;
	public WorldGenBerryBush bush;
	public WorldGenerator fallenTree;
	/**
	 * Null until func_180292_a runs. nextInt and every generation helper dereference these fields,
	 * so calling them outside a decoration pass throws a NullPointerException.
	 */
	public World world;
	public Random rand;
	public Biome blBiome;
	
	public BrightlandsBiomeDecorator()
	{
		this.ores = new EverbrightGenMinable();
		this.foilage = new WorldGenFoilage();
		this.bush = new WorldGenBerryBush();
		this.fallenTree = new WorldGenFallenTree();
	}
	
	@Override
	public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos)
	{
		// If an exception escapes func_150513_a, the reset below is skipped. The flag then stays
		// set, and every later call throws here.
		if (this.field_185425_a)
		{
			throw new RuntimeException("Already decorating");
		}
		else
		{
			this.field_185425_a = true;
			this.field_180294_c = pos;
			this.world = worldIn;
			// The same Random is also passed to func_150513_a as a parameter, so draws made
			// through random and through rand come from one sequence.
			this.rand = random;
			this.blBiome = biome;
			this.func_150513_a(biome, worldIn, random);
			this.field_185425_a = false;
		}
	}
	
	@Override
	protected void func_150513_a(Biome biomeGenBaseIn, World worldIn, Random random)
	{
		// One chance in seven. The x and z arguments each fall between 8 and 23.
		if (shouldSpawn(7)) getTree().func_180709_b(world, rand, world.func_175645_m(field_180294_c.func_177982_a(this.nextInt(16) + 8, 0, this.nextInt(16) + 8)));

		for (int i = 0; i < 5; ++i)
		{
			int x = random.nextInt(16) + 8;
			int z = random.nextInt(16) + 8;
			// The y of the position from func_175645_m is doubled to bound the random height.
			// Random.nextInt rejects a bound of zero or less, hence the maxY > 0 test. Example: a
			// y of 64 gives a bound of 128, so y is drawn from 0 to 127.
			int maxY = worldIn.func_175645_m(this.field_180294_c.func_177982_a(x, 0, z)).func_177956_o() * 2;
			// The second test reads the origin's y, not the column's. With an origin at y 115 or
			// higher, all five attempts are skipped.
			if (maxY > 0 && field_180294_c.func_177956_o() < 115)
			{
				int y = random.nextInt(maxY);
				biomeGenBaseIn.func_76730_b(random).func_180709_b(worldIn, random, this.field_180294_c.func_177982_a(x, y, z));
			}
		}

		// One chance in ten. Java evaluates arguments left to right, so x, then a y from 0 to 255,
		// then z are drawn in that order.
		if (this.shouldSpawn(10)) new WorldGenLakes(Blocks.field_150355_j).func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.rand.nextInt(16) + 8, this.rand.nextInt(256), this.rand.nextInt(16) + 8));

		spawnOres();
		generateFoilage(BlocksSkies.hot_pink_flower.func_176223_P());
		generateFoilage(BlocksSkies.snowbloom.func_176223_P());
		generateBush(BlocksSkies.raspberry_bush.func_176223_P());
		generateFallenTree();
	}

	
	public int nextInt(int max)
	{
		return this.rand.nextInt(max);
	}
	
	/**
	 * True with probability 1/chance, and chance must be positive. Example: shouldSpawn(7) is true
	 * only when the draw from 0 to 6 is 0.
	 */
	public boolean shouldSpawn(int chance)
	{
		return (nextInt(chance) == 0) ? true : false;
	}
	
	public void spawnOres()
	{
		// The arguments are block, vein size, number of attempts and the exclusive y bound. This
		// line makes 5 attempts of size 4 at y 0 to 29.
		spawnOre(BlocksSkies.everbright_diopside_ore.func_176223_P(), 4, 5, 30);
		spawnOre(BlocksSkies.everbright_moonstone_ore.func_176223_P(), 14, 17, 128);
		spawnOre(BlocksSkies.everbright_pyrope_ore.func_176223_P(), 7, 10, 84);
		spawnOre(BlocksSkies.everbright_turquoise_ore.func_176223_P(), 5, 9, 55);
		spawnOre(BlocksSkies.everbright_charoite_ore.func_176223_P(), 4, 3, 20);
		spawnOre(BlocksSkies.everbright_emerald_ore.func_176223_P(), 3, 6, 32);

		spawnOre(BlocksSkies.coarse_turquoise_dirt.func_176223_P(), 32, 30, 256);
	}
	
	public void spawnOre(IBlockState state, int size, int chance, int y)
	{
		this.ores.setSize(size);
		this.ores.setBlock(state);
		// Unlike the other helpers, x and z here range 0 to 15 with no offset of 8.
		for (int chances = 0; chances < chance; chances++) this.ores.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16), this.nextInt(y), this.nextInt(16)));
	}
	
	public void generateFoilage(IBlockState block)
	{
		// The generator is shared and keeps the last plant block. hot_pink_flower and snowbloom
		// run back to back, so the block must be set before each loop.
		this.foilage.setPlantBlock(block);
		// Two attempts per call, with a y argument of 60 to 159 from nextInt(100) + 60.
		for(int n = 0; n < 2; n++) this.foilage.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16) + 8, this.nextInt(100) + 60, this.nextInt(16) + 8));
	}
	
	public void generateBush(IBlockState block)
	{		
		this.bush.setPlantBlock(block);
		for(int n = 0; n < 2; n++) this.bush.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16) + 8, this.nextInt(100) + 60, this.nextInt(16) + 8));
	}
	
	public void generateFallenTree()
	{
		{
			// One chance in five, the same odds shouldSpawn(5) would give. The y argument is 0.
			if (rand.nextInt(5) == 0)
			{
				this.fallenTree.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16) + 8, 0, this.nextInt(16) + 8));
			}
		}
	}
	
	public WorldGenerator getTree()
	{
		// Builds a new generator on every call.
		return new WorldGenStarlitTree(false);
	}
	
	public WorldGenerator getRandomWorldGenForGrass(Random rand)
	{
		// Ignores its Random argument and always returns a new tall-grass generator for
		// turquoise_tallgrass's default state.
		return new WorldGenSkyTallGrass(BlocksSkies.turquoise_tallgrass.func_176223_P());
	}
}
