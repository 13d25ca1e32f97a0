/*
 * Decorates one chunk of a biome in a fixed order: two tree attempts, scattered plants, double
 * grass, a one-in-four lake, seven ore and dirt vein passes, and moonlit-flower patches. The entry
 * point stores the world, random source, biome and position in fields that all helpers read. Trees
 * come from getTree, which makes weighted random picks. Only the grass stage is gated by the Forge
 * TerrainGen.decorate check. A busy flag rejects a nested decoration call on the same instance.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.decoration.biome_decorators;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.everdawn.biome.decoration.trees.WorldGenDuskTree;
import com.zalrovia.blue_skies.world.everdawn.biome.decoration.trees.WorldGenLunarTree;
import com.zalrovia.blue_skies.world.everdawn.biome.decoration.trees.WorldGenNectarineTree;
import com.zalrovia.blue_skies.world.everdawn.gen.EverdawnGenMinable;
import com.zalrovia.blue_skies.world.gen.WorldGenFoilage;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTallGrass;

import java.util.Random;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenDoublePlant;
import net.minecraft.world.gen.feature.WorldGenLakes;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class UnorthodoxValleyBiomeDecorator extends BiomeDecorator
{
	public World world;
	public Random rand;
	public Biome uvBiome;

	public EverdawnGenMinable ores = new EverdawnGenMinable();
	public WorldGenFoilage foilage = new WorldGenFoilage();
	public WorldGenDoublePlant double_grass = new WorldGenDoublePlant();

	public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos)
	{
		if (this.field_185425_a)
			throw new RuntimeException("Already decorating");
		else
		{
			// Set before the pass and cleared after it, so a second decoration on this instance
			// during the pass throws.
			this.field_185425_a = true;
			this.field_180294_c = pos;
			this.world = worldIn;
			this.rand = random;
			this.uvBiome = biome;
			this.func_150513_a(biome, worldIn, random);
			this.field_185425_a = false;

		}
	}

	protected void func_150513_a(Biome biomeGenBaseIn, World worldIn, Random random)
	{
		// A one-in-six roll for a tree placed at the column height of a random spot 8 to 23 blocks
		// in.
		if (this.shouldSpawn(6))
		{
			this.getTree().func_180709_b(this.world, this.rand, this.world.func_175645_m(this.field_180294_c.func_177982_a(this.nextInt(16) + 8, 0, this.nextInt(16) + 8)));
		}
		// nextInt(1) always returns 0, so this second tree is attempted on every chunk. The height
		// lookup uses only X and Z, so the random Y of 15 to 74 does not change where the tree
		// lands.
		if (this.shouldSpawnHigh(1))
		{
			this.getTree().func_180709_b(this.world, this.rand, this.world.func_175645_m(this.field_180294_c.func_177982_a(this.nextInt(16) + 8, this.nextInt(60) + 15, this.nextInt(16) + 8)));
		}

		for (int plantIndex = 0; plantIndex < 5; ++plantIndex)
		{
			int plantX = random.nextInt(16) + 8;
			int plantZ = random.nextInt(16) + 8;
			int heightRange = worldIn.func_175645_m(this.field_180294_c.func_177982_a(plantX, 0, plantZ)).func_177956_o() * 2;

			// Only a zero column height is skipped, which avoids a zero bound for nextInt. Unlike
			// the tree stages, this stage has no limit on the stored Y.
			if (heightRange > 0)
			{
				int plantY = random.nextInt(heightRange);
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
				// The bound is the column height plus 32, so a height of 70 gives grassY 0 to 101.
				int grassY = this.rand.nextInt(worldIn.func_175645_m(this.field_180294_c.func_177982_a(grassX, 0, grassZ)).func_177956_o() + 32);
				this.double_grass.func_180709_b(worldIn, this.rand, this.field_180294_c.func_177982_a(grassX, grassY, grassZ));
			}
		}


        // The lake roll here is 1 in 4, placing water at any Y from 0 to 255.
        if (this.shouldSpawn(4))
        {
            (new WorldGenLakes(Blocks.field_150355_j)).func_180709_b(world, rand, this.field_180294_c.func_177982_a(rand.nextInt(16) + 8, rand.nextInt(256), rand.nextInt(16) + 8));
        }
		
		this.spawnOres();
		this.generateFoilage(BlocksSkies.moonlit_flower.func_176223_P());
	}

	public int nextInt(int max)
	{
		return this.rand.nextInt(max);
	}

	public boolean shouldSpawn(int chance)
	{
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
		// Emerald veins: six size-3 attempts below Y 32.
		this.spawnOre(BlocksSkies.everdawn_emerald_ore.func_176223_P(), 3, 6, 32);
		this.spawnOre(BlocksSkies.coarse_lunar_dirt.func_176223_P(), 32, 30, 256);
	}

	public void spawnOre(IBlockState state, int size, int chance, int y)
	{
		this.ores.setSize(size);
		this.ores.setBlock(state);

		for (int chances = 0; chances < chance; ++chances)
		{
			// Offsets 0 to 15 on X and Z and 0 to y minus 1 on Y, all taken from the shared random
			// stream in that order.
			this.ores.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16), this.nextInt(y), this.nextInt(16)));
		}
	}

	public void generateFoilage(IBlockState block)
	{
		this.foilage.setPlantBlock(block);
		for (int n = 0; n < 2; ++n)
		{
			// Moonlit flowers are tried twice, at heights 60 to 159.
			this.foilage.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16) + 8, this.nextInt(100) + 60, this.nextInt(16) + 8));
		}
	}

	public WorldGenerator getTree()
	{
		// Dusk has a 1 in 9 chance. Otherwise nectarine has a 1 in 16 chance, which is 8/144 or
		// 1/18 overall. Lunar takes the remaining 8/9 × 15/16 = 5/6. A call draws one to three
		// random values, depending on the branch taken.
		return shouldSpawn(9) ? new WorldGenDuskTree(false, false, 5 + this.rand.nextInt(3)) : shouldSpawn(16) ? new WorldGenNectarineTree(false, false) : new WorldGenLunarTree(false, false, 5 + this.rand.nextInt(3));
	}

	public WorldGenerator getRandomWorldGenForGrass(Random rand)
	{
		// Ignores its argument and builds a fresh lunar tall-grass generator on every call.
		return new WorldGenSkyTallGrass(BlocksSkies.lunar_tallgrass.func_176223_P());
	}

	public WorldGenerator getRandomWorldGenForCherryGrass(Random rand)
	{
		return new WorldGenSkyTallGrass(BlocksSkies.cherry_tallgrass.func_176223_P());
	}
}
