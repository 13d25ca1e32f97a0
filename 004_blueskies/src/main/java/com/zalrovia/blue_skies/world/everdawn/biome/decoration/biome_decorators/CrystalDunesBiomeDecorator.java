/*
 * Decorates one chunk of a biome in three fixed steps: it rolls for a moonstone spike, runs seven
 * ore and dirt vein passes, and places two crystal-flower patches. The entry point stores the
 * world, random source, biome and position in fields. Every helper reads those fields rather than
 * taking parameters, so the helpers work only while a decoration call is in progress. A busy flag
 * turns a nested decoration call on the same instance into an exception.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.decoration.biome_decorators;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.everdawn.biome.decoration.misc.WorldGenMoonstoneSpike;
import com.zalrovia.blue_skies.world.everdawn.gen.EverdawnGenMinable;
import com.zalrovia.blue_skies.world.gen.WorldGenFoilage;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;

public class CrystalDunesBiomeDecorator extends BiomeDecorator
{
	public World world;
	public Random rand;
	public Biome cdBiome;

	public EverdawnGenMinable ores = new EverdawnGenMinable();
	public WorldGenFoilage foilage = new WorldGenFoilage();
	public WorldGenMoonstoneSpike moonstoneSpikeGen = new WorldGenMoonstoneSpike();

	public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos)
	{
		// The flag is set before the work and cleared after it, so a reentrant call is rejected.
		// If a generator throws, the flag stays true.
		if (this.field_185425_a)
			throw new RuntimeException("Already decorating");
		else
		{
			this.field_185425_a = true;
			this.field_180294_c = pos;
			this.world = worldIn;
			this.rand = random;
			this.cdBiome = biome;
			this.func_150513_a(biome, worldIn, random);
			this.field_185425_a = false;

		}
	}

	protected void func_150513_a(Biome biomeGenBaseIn, World worldIn, Random random)
	{
		this.generateMoonstoneSpike();
		this.spawnOres();
		this.generateFoilage(BlocksSkies.crystal_flower.func_176223_P());
	}

	public int nextInt(int max)
	{
		return this.rand.nextInt(max);
	}

	public boolean shouldSpawn(int chance)
	{
		return this.nextInt(chance) == 0;
	}

	/**
	 * Each row passes a vein size, a number of attempts and an exclusive height bound. For
	 * example, diopside 4, 5, 30 makes five size-4 veins, each at a Y from 0 to 29. All rows share
	 * one generator object and one random stream, so row order changes the output.
	 */
	public void spawnOres()
	{
		this.spawnOre(BlocksSkies.everdawn_diopside_ore.func_176223_P(), 4, 5, 30);
		this.spawnOre(BlocksSkies.everdawn_moonstone_ore.func_176223_P(), 14, 17, 128);
		this.spawnOre(BlocksSkies.everdawn_pyrope_ore.func_176223_P(), 7, 10, 84);
		this.spawnOre(BlocksSkies.everdawn_turquoise_ore.func_176223_P(), 5, 9, 55);
		this.spawnOre(BlocksSkies.everdawn_charoite_ore.func_176223_P(), 4, 3, 20);
		this.spawnOre(BlocksSkies.horizonite_ore.func_176223_P(), 4, 6, 25);
		this.spawnOre(BlocksSkies.coarse_lunar_dirt.func_176223_P(), 32, 30, 256);
	}

	public void spawnOre(IBlockState state, int size, int chance, int y)
	{
		this.ores.setSize(size);
		this.ores.setBlock(state);

		for (int chances = 0; chances < chance; ++chances)
		{
			// Offsets come from nextInt(8), so veins start 0 to 7 blocks from the stored position
			// on X and Z.
			this.ores.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(8), this.nextInt(y), this.nextInt(8)));
		}
	}

	public void generateMoonstoneSpike()
	{
		// The bound nextInt(2) is drawn again before each pass. The first pass needs a 1, and a
		// second pass would need a value above 1, so at most one spike forms, about half the time.
		for (int n = 0; n < this.rand.nextInt(2); ++n)
		{
			this.moonstoneSpikeGen.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16) + 8, 0, this.nextInt(16) + 8));
		}
	}

	public void generateFoilage(IBlockState block)
	{
		this.foilage.setPlantBlock(block);
		for (int n = 0; n < 2; ++n)
		{
			// Both attempts use the plant block set above, at offsets 8 to 23 and heights 60 to
			// 159.
			this.foilage.func_180709_b(this.world, this.rand, this.field_180294_c.func_177982_a(this.nextInt(16) + 8, this.nextInt(100) + 60, this.nextInt(16) + 8));
		}
	}
}
