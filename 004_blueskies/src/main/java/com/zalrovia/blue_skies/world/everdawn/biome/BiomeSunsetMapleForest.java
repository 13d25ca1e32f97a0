/*
 * Defines the sunset maple forest biome. It uses lunar grass and dirt blocks and spawns venom
 * spiders only. Trees are mostly sunset maples with occasional lunar trees, and the biome also has
 * fixed colours and its own decorator.
 */
package com.zalrovia.blue_skies.world.everdawn.biome;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.entities.hostile.EntityVenomSpider;
import com.zalrovia.blue_skies.world.everdawn.biome.decoration.biome_decorators.SunsetMapleForestBiomeDecorator;
import com.zalrovia.blue_skies.world.everdawn.biome.decoration.trees.WorldGenLunarTree;
import com.zalrovia.blue_skies.world.everdawn.biome.properties.SunsetMapleForestProperties;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTallGrass;
import com.zalrovia.blue_skies.world.structures.trees.SunsetMapleTreeGenerator;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.Loader;

public class BiomeSunsetMapleForest extends Biome
{

	public BiomeSunsetMapleForest()
	{
		super(new SunsetMapleForestProperties());

		// After clearing, venom spiders are the only spawn entry, so the other three lists remain
		// empty.
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();

		this.field_76761_J.add(new Biome.SpawnListEntry(EntityVenomSpider.class, 20, 1, 1));

		this.field_76752_A = BlocksSkies.lunar_grass.func_176223_P();
		this.field_76753_B = BlocksSkies.lunar_dirt.func_176223_P();
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand)
	{
		// A lunar tree is chosen when nextInt(9) is 0, one time in nine. Its third argument is 5
		// to 7, for example 5 + 2 = 7.
		if (rand.nextInt(9) == 0)
			return new WorldGenLunarTree(true, false, 5 + rand.nextInt(3));
		else
			return new SunsetMapleTreeGenerator(false, true);
	}

	@Override
	public WorldGenerator func_76730_b(Random rand)
	{
		// rand is unused, so grass is always lunar tall grass.
		return new WorldGenSkyTallGrass(BlocksSkies.lunar_tallgrass.func_176223_P());
	}

	@Override
	public int func_76731_a(float par1)
	{
		return 0xf0a394;
	}

	@Override
	public int func_180627_b(BlockPos pos)
	{
		return 0xf189ba;
	}

	@Override
	public int getWaterColorMultiplier()
	{
		return 0xa964;
	}

	@Override
	public BiomeDecorator func_76729_a()
	{
		return new SunsetMapleForestBiomeDecorator();
	}

	@Override
	public float func_76741_f()
	{
		// The method returns 1.0 with sponge loaded and 1.3 otherwise.
		if (Loader.isModLoaded("sponge"))
			return 1.0F;
		else
			return 1.3F;
	}

}
