/*
 * Defines the Pale Swamplands biome: the constructor clears and refills field_76762_K and
 * field_76761_J from the two private helpers and sets turquoise grass and dirt states, while the
 * overrides return constant values and new decorator, grass and tree generators. Among the biomes
 * shown, only this one supplies its own tree generator, through func_150567_a.
 */
package com.zalrovia.blue_skies.world.everbright.biome;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.entities.hostile.EntityArmoredFrostSpirit;
import com.zalrovia.blue_skies.entities.neutral.EntityAzulfo;
import com.zalrovia.blue_skies.entities.passive.EntityStardustRam;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.biome_decorators.PaleSwamplandsBiomeDecorator;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.trees.WorldGenPaleSwampTree;
import com.zalrovia.blue_skies.world.everbright.biome.properties.PaleSwamplandsProperties;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTallGrass;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.Loader;

public class BiomePaleSwamplands extends Biome
{
	public BiomePaleSwamplands()
	{
		super(new PaleSwamplandsProperties());

		this.field_76762_K.clear();
		this.field_76761_J.clear();

		ArrayList<SpawnListEntry> list = new ArrayList<Biome.SpawnListEntry>();

		// The shared scratch list is filled, copied, then cleared, so each target list receives
		// only its own helper's entries.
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
		list.add(new SpawnListEntry(EntityStardustRam.class, 62, 2, 4));
		list.add(new SpawnListEntry(EntityAzulfo.class, 65, 3, 5));
	}

	private void addMobEntry(ArrayList<SpawnListEntry> list)
	{
		list.add(new SpawnListEntry(EntityArmoredFrostSpirit.class, 1, 1, 1));
	}

	@Override
	public BiomeDecorator func_76729_a()
	{
		return new PaleSwamplandsBiomeDecorator();
	}
	
    @Override
	public WorldGenerator func_76730_b(Random random)
    {
        return new WorldGenSkyTallGrass(BlocksSkies.turquoise_tallgrass.func_176223_P());
    }

    /**
     * The Random argument is not consulted, so every call yields a new WorldGenPaleSwampTree.
     */
    @Override
	public WorldGenAbstractTree func_150567_a(Random random)
    {
        return new WorldGenPaleSwampTree();
    }
    
    /**
     * Returns false, where BiomeBrightlands returns true for the same override.
     */
    @Override
	public boolean func_76738_d()
	{
		return false;
	}

    @Override
    public float func_76741_f()
    {
    	if (Loader.isModLoaded("sponge"))
    		return 1.0F;
    	else
    		return 2.0F;
    }
    
	@Override
	public int func_76731_a(float temperature)
	{
		return 0x7697FF;
	}

	/**
	 * 0x1E73 padded to six hex digits is 0x001E73, so its top byte is zero.
	 */
	@Override
	public int getWaterColorMultiplier()
	{
		return 0x1E73;
	}
	
	/**
	 * The two position methods return different constants here, 0x9C9ED8 and 0x6769A3, and neither
	 * looks at pos.
	 */
	@Override
	public int func_180627_b(BlockPos pos)
	{
		return 0x9C9ED8;
	}
	
	@Override
	public int func_180625_c(BlockPos pos)
	{
		return 0x6769A3;
	}
	
}
