/*
 * Defines the shaded woods biome. The constructor replaces the spawn lists and sets lunar grass
 * and dirt blocks. During decoration, func_180624_a runs the inherited step and then scatters dusk
 * vines. Trees are always large dusk trees, and grass is fern or lunar tall grass.
 */
package com.zalrovia.blue_skies.world.everdawn.biome;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.entities.hostile.EntityNyctoBug;
import com.zalrovia.blue_skies.entities.hostile.EntityVenomSpider;
import com.zalrovia.blue_skies.entities.passive.EntityCosmicFox;
import com.zalrovia.blue_skies.entities.passive.EntityFirefly;
import com.zalrovia.blue_skies.world.everdawn.biome.decoration.biome_decorators.ShadedWoodsBiomeDecorator;
import com.zalrovia.blue_skies.world.everdawn.biome.properties.ShadedWoodsProperties;
import com.zalrovia.blue_skies.world.everdawn.gen.WorldGenShadyVines;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTallGrass;
import com.zalrovia.blue_skies.world.structures.trees.LargeDuskTreeGenerator;

import java.util.Random;

import net.minecraft.block.BlockTallGrass;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.common.Loader;

public class BiomeShadedWoods extends Biome
{

	public BiomeShadedWoods()
	{
		super(new ShadedWoodsProperties());

		// Clearing the lists first means the inherited defaults never mix with the weighted
		// entries below.
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();

		// Fireflies have weight 50 and foxes 30, so fireflies are picked more often in this list.
		this.field_76762_K.add(new Biome.SpawnListEntry(EntityCosmicFox.class, 30, 2, 3));
		this.field_76762_K.add(new Biome.SpawnListEntry(EntityFirefly.class, 50, 3, 5));

		this.field_76761_J.add(new Biome.SpawnListEntry(EntityWitch.class, 1, 1, 1));
		this.field_76761_J.add(new Biome.SpawnListEntry(EntityNyctoBug.class, 30, 1, 2));
		this.field_76761_J.add(new Biome.SpawnListEntry(EntityVenomSpider.class, 20, 1, 1));

		this.field_76752_A = BlocksSkies.lunar_grass.func_176223_P();
		this.field_76753_B = BlocksSkies.lunar_dirt.func_176223_P();
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand)
	{
		// rand is unused here, so every tree attempt uses the same generator type.
		return new LargeDuskTreeGenerator(false, true);
	}
	
	@Override
	public WorldGenerator func_76730_b(Random rand)
	{
		// One draw in four, when nextInt(4) is 0, yields a fern. The other three yield lunar tall
		// grass.
		if (rand.nextInt(4) == 0)
			return new WorldGenTallGrass(BlockTallGrass.EnumType.FERN);
		else
			return new WorldGenSkyTallGrass(BlocksSkies.lunar_tallgrass.func_176223_P());
	}

	@Override
	public void func_180624_a(World worldIn, Random rand, BlockPos pos)
	{
		// The inherited decoration runs before the vines, so the vines are placed after it.
		super.func_180624_a(worldIn, rand, pos);

		WorldGenShadyVines vinesGen = new WorldGenShadyVines(BlocksSkies.dusk_vine);

		// Vines are skipped entirely when TerrainGen.decorate returns false for the GRASS event.
		if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.GRASS))
		{
			// There are 40 attempts, each at x and z offsets from 8 to 23 and 50 blocks above pos.
			// For example, draws of 0 and 15 give offsets 8 and 23.
			for (int i = 0; i < 40; ++i)
			{
				int offsetX = rand.nextInt(16) + 8;
				int offsetZ = rand.nextInt(16) + 8;
				vinesGen.func_180709_b(worldIn, rand, pos.func_177982_a(offsetX, 50, offsetZ));
			}
		}
	}

	@Override
	public int func_76731_a(float par1)
	{
		return 0x0;
	}

	@Override
	public int func_180627_b(BlockPos pos)
	{
		return 0xcbcbcb;
	}

	@Override
	public int getWaterColorMultiplier()
	{
		return 0xa964;
	}

	@Override
	public BiomeDecorator func_76729_a()
	{
		return new ShadedWoodsBiomeDecorator();
	}

	@Override
	public float func_76741_f()
	{
		// The method returns 1.0 with sponge loaded and 2 otherwise.
		if (Loader.isModLoaded("sponge"))
			return 1.0F;
		else
			return 2F;
	}

}
