/*
 * Decorates one chunk of a biome in a fixed order: maple trees, scattered plants, double grass, an
 * occasional lake, ore veins and blaze-bud patches. The entry point stores the world, random
 * source, biome and position in fields. The ore, foliage and chance helpers read those fields, so
 * they depend on that call having run first. Trees are placed at a fixed height offset rather than
 * on a surface search. The tree and grass stages run only if the Forge TerrainGen.decorate check
 * for that stage returns true.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.decoration.biome_decorators;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.everdawn.gen.EverdawnGenMinable;
import com.zalrovia.blue_skies.world.gen.WorldGenFoilage;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTallGrass;
import com.zalrovia.blue_skies.world.structures.trees.MapleTreeGenerator;
import com.zalrovia.blue_skies.world.structures.trees.SunsetMapleTreeGenerator;

import java.util.Random;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenDoublePlant;
import net.minecraft.world.gen.feature.WorldGenLakes;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class SunsetMapleForestBiomeDecorator extends BiomeDecorator
{
	public World world;
	public Random rand;
	public Biome swBiome;

	public EverdawnGenMinable ores = new EverdawnGenMinable();
	public WorldGenDoublePlant double_grass = new WorldGenDoublePlant();
	public WorldGenFoilage foilage = new WorldGenFoilage();
	public int field_76832_z = -999;

	public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos)
	{
		if (this.field_185425_a)
			throw new RuntimeException("Already decorating");
		else
		{
			// While this flag is true, another decoration call on this instance throws. It is
			// cleared only after the whole pass finishes without throwing.
			this.field_185425_a = true;
			this.field_180294_c = pos;
			this.world = worldIn;
			this.rand = random;
			this.swBiome = biome;
			this.func_150513_a(biome, worldIn, random);
			this.field_185425_a = false;

		}
	}

	protected void func_150513_a(Biome biomeGenBaseIn, World worldIn, Random random)
	{
		// Eight tree attempts. Each coin flip from nextBoolean picks a maple or a sunset maple
		// generator, and a new generator is built for each attempt.
		if (TerrainGen.decorate(worldIn, random, field_180294_c, DecorateBiomeEvent.Decorate.EventType.TREE))
			for (int treeIndex = 0; treeIndex < 8; ++treeIndex)
			{
				int treeX = random.nextInt(16) + 8;
				int treeZ = random.nextInt(16) + 8;
				WorldGenAbstractTree worldgenabstracttree = this.rand.nextBoolean() ? new MapleTreeGenerator(false, true) : new SunsetMapleTreeGenerator(false, true);
				worldgenabstracttree.func_175904_e();
				// The tree position is the stored position offset by 70 on Y, with no search for
				// ground, so placement depends on what lies at that height.
				BlockPos blockpos = this.field_180294_c.func_177982_a(treeX, 70, treeZ);

				// The second call on the tree follows only a successful placement at the same
				// position.
				if (worldgenabstracttree.func_180709_b(worldIn, random, blockpos))
					worldgenabstracttree.func_180711_a(worldIn, random, blockpos);
			}

		for (int plantIndex = 0; plantIndex < 10; ++plantIndex)
		{
			int plantX = random.nextInt(16) + 8;
			int plantZ = random.nextInt(16) + 8;
			int heightRange = worldIn.func_175645_m(this.field_180294_c.func_177982_a(plantX, 0, plantZ)).func_177956_o() * 2;

			// A column height of 0 would give nextInt a zero bound, so the height check skips that
			// case. Stored Y values of 120 and above skip all ten attempts.
			if (heightRange > 0 && this.field_180294_c.func_177956_o() < 120)
			{
				int plantY = random.nextInt(heightRange);
				// The biome supplies a grass generator for each attempt. A height of 65 gives a
				// doubled bound of 130, so plantY runs from 0 to 129.
				biomeGenBaseIn.func_76730_b(random).func_180709_b(worldIn, random, this.field_180294_c.func_177982_a(plantX, plantY, plantZ));
			}
		}

		this.double_grass.func_180710_a(BlockDoublePlant.EnumPlantType.GRASS);
		if (TerrainGen.decorate(worldIn, this.rand, this.field_180294_c, DecorateBiomeEvent.Decorate.EventType.GRASS))
		{
			for (int grassIndex = 0; grassIndex < 7; ++grassIndex)
			{
				int grassX = this.rand.nextInt(16) + 8;
				int grassZ = this.rand.nextInt(16) + 8;
				// A height of 64 gives a bound of 96 and grassY from 0 to 95. The added 32 keeps
				// the bound above zero.
				int grassY = this.rand.nextInt(worldIn.func_175645_m(this.field_180294_c.func_177982_a(grassX, 0, grassZ)).func_177956_o() + 32);
				this.double_grass.func_180709_b(worldIn, this.rand, this.field_180294_c.func_177982_a(grassX, grassY, grassZ));
			}
		}

        // On a 1-in-10 roll, a water lake is tried at a random Y from 0 to 255 and X and Z offsets
        // of 8 to 23.
        if (this.shouldSpawn(10))
        {
            (new WorldGenLakes(Blocks.field_150355_j)).func_180709_b(world, rand, this.field_180294_c.func_177982_a(rand.nextInt(16) + 8, rand.nextInt(256), rand.nextInt(16) + 8));
        }
		
		// Ores and blaze buds come after the lakes and plants, so they see the terrain those
		// stages left.
		this.spawnOres();
		this.generateFoilage(BlocksSkies.blaze_bud.func_176223_P());
	}

	public BlockPos getHighestGrass(World worldIn, int x, int z)
	{
		for (int y = 80; y > 60; y--)
		{
			if (worldIn.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlocksSkies.lunar_grass)
			{
				return new BlockPos(x, y, z);
			}
		}
		return new BlockPos(x, 60, z);
	}

	public int nextInt(int max)
	{
		return this.rand.nextInt(max);
	}

	public boolean shouldSpawn(int chance)
	{
		// True with probability 1 in chance. A chance of zero or less makes Random.nextInt throw.
		return this.nextInt(chance) == 0;
	}

	public boolean shouldSpawnHigh(int chance)
	{
		return this.nextInt(chance) == 0;
	}

	public void spawnOres()
	{
		this.spawnOre(BlocksSkies.everdawn_diopside_ore.func_176223_P(), 4, 5, 30);
		this.spawnOre(BlocksSkies.everdawn_moonstone_ore.func_176223_P(), 14, 17, 128);
		this.spawnOre(BlocksSkies.everdawn_pyrope_ore.func_176223_P(), 7, 10, 84);
		this.spawnOre(BlocksSkies.everdawn_turquoise_ore.func_176223_P(), 5, 9, 55);
		this.spawnOre(BlocksSkies.everdawn_charoite_ore.func_176223_P(), 4, 3, 20);
		// Coarse lunar dirt uses the largest values here: 30 attempts of size 32 anywhere from Y 0
		// to 255.
		this.spawnOre(BlocksSkies.coarse_lunar_dirt.func_176223_P(), 32, 30, 256);
	}

	public void spawnOre(IBlockState state, int size, int chance, int y)
	{
		this.ores.setSize(size);
		this.ores.setBlock(state);

		for (int chances = 0; chances < chance; ++chances)
		{
			// Each attempt starts 0 to 15 blocks from the stored position on X and Z, at a Y below
			// the row's bound.
			this.ores.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16), this.nextInt(y), this.nextInt(16)));
		}
	}

	public void generateFoilage(IBlockState block)
	{
		this.foilage.setPlantBlock(block);
		for (int n = 0; n < 2; ++n)
		{
			// Two blaze-bud attempts at heights 60 to 159, each at offsets 8 to 23.
			this.foilage.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16) + 8, this.nextInt(100) + 60, this.nextInt(16) + 8));
		}
	}

	public WorldGenerator getTree()
	{
		return null;
	}

	public WorldGenerator getRandomWorldGenForGrass(Random rand)
	{
		// Ignores its argument and returns a new lunar tall-grass generator on each call.
		return new WorldGenSkyTallGrass(BlocksSkies.lunar_tallgrass.func_176223_P());
	}
}
