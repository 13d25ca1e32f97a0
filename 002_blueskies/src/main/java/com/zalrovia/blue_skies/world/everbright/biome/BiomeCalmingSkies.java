/*
 * Defines the Calming Skies biome: the constructor empties four inherited lists, refills
 * field_76762_K with two creature entries and field_76761_J with one, and sets turquoise grass and
 * dirt states; the overrides return constant values or fresh decorator and grass generators.
 */
package com.zalrovia.blue_skies.world.everbright.biome;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.entities.hostile.EntityArmoredFrostSpirit;
import com.zalrovia.blue_skies.entities.neutral.EntityAzulfo;
import com.zalrovia.blue_skies.entities.passive.EntityStardustRam;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.biome_decorators.CalmingSkiesBiomeDecorator;
import com.zalrovia.blue_skies.world.everbright.biome.properties.CalmingSkiesProperties;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTallGrass;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.Loader;

public class BiomeCalmingSkies extends Biome
{
	public BiomeCalmingSkies()
	{
		super(new CalmingSkiesProperties());

		// Four lists are cleared here, and nothing refills field_76755_L or field_82914_M, so
		// those two stay empty.
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();

		ArrayList<SpawnListEntry> list = new ArrayList<Biome.SpawnListEntry>();

		this.addCreatureEntry(list);
		this.field_76762_K.addAll(list);
		list.clear();

		this.addMobEntry(list);
		this.field_76761_J.addAll(list);
		list.clear();

        this.field_76752_A = BlocksSkies.turquoise_grass.func_176223_P();
        this.field_76753_B = BlocksSkies.turquoise_dirt.func_176223_P();
	}

	private void addCreatureEntry(ArrayList<SpawnListEntry> list)
	{
		// Rams spawn with weight 62 in groups of 3 to 4, one more at the low end than in
		// BiomeBrightlands.
		list.add(new SpawnListEntry(EntityStardustRam.class, 62, 3, 4));
		list.add(new SpawnListEntry(EntityAzulfo.class, 65, 3, 5));
	}

	private void addMobEntry(ArrayList<SpawnListEntry> list)
	{
		list.add(new SpawnListEntry(EntityArmoredFrostSpirit.class, 1, 1, 1));
	}

	/**
	 * The temperature argument is ignored; every call returns 0x93C4FF.
	 */
	@Override
	public int func_76731_a(float temperature)
	{
		return 0x93C4FF;
	}

	@Override
	public BiomeDecorator func_76729_a()
	{
		return new CalmingSkiesBiomeDecorator();
	}
	
    /**
     * The Random argument is unused and each call allocates a new WorldGenSkyTallGrass.
     */
    @Override
	public WorldGenerator func_76730_b(Random random)
    {
        return new WorldGenSkyTallGrass(BlocksSkies.turquoise_tallgrass.func_176223_P());
    }

	@Override
	public int getWaterColorMultiplier()
	{
		return 0x33DDFF;
	}
	
	/**
	 * Both this and func_180625_c return 0xFFFFFF for every position, never reading pos.
	 */
	@Override
	public int func_180627_b(BlockPos pos)
	{
		return 0xFFFFFF;
	}
	
	@Override
	public int func_180625_c(BlockPos pos)
	{
		return 0xFFFFFF;
	}
	
    @Override
    public float func_76741_f()
    {
    	if (Loader.isModLoaded("sponge"))
    		return 1.0F;
    	else
    		return 2.0F;
    }
}
