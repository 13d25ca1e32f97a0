/*
 * Defines the Brightlands biome: the constructor replaces the inherited field_76762_K and
 * field_76761_J lists with entries built by two private helpers and sets field_76752_A and
 * field_76753_B to turquoise grass and dirt states, while the overrides hand back fresh decorator
 * and grass generators or fixed values.
 */
package com.zalrovia.blue_skies.world.everbright.biome;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.entities.hostile.EntityArmoredFrostSpirit;
import com.zalrovia.blue_skies.entities.neutral.EntityAzulfo;
import com.zalrovia.blue_skies.entities.passive.EntityReindeer;
import com.zalrovia.blue_skies.entities.passive.EntityStardustRam;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.biome_decorators.BrightlandsBiomeDecorator;
import com.zalrovia.blue_skies.world.everbright.biome.properties.BrightlandsProperties;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTallGrass;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.Loader;

public class BiomeBrightlands extends Biome
{
	public BiomeBrightlands()
	{
		super(new BrightlandsProperties());

		// Clearing first drops whatever the superclass constructor put in these lists, so only the
		// entries added below remain.
		this.field_76762_K.clear();
		this.field_76761_J.clear();

		ArrayList<SpawnListEntry> list = new ArrayList<Biome.SpawnListEntry>();

		this.addCreatureEntry(list);
		this.field_76762_K.addAll(list);
		// The scratch list is reused; without this clear the creature entries would also be copied
		// into field_76761_J.
		list.clear();

		this.addMobEntry(list);
		this.field_76761_J.addAll(list);
		list.clear();

		this.func_76746_c();
		
        this.field_76752_A = BlocksSkies.turquoise_grass.func_176223_P();
        this.field_76753_B = BlocksSkies.turquoise_dirt.func_176223_P();
	}

	private void addCreatureEntry(ArrayList<SpawnListEntry> list)
	{
		// Each SpawnListEntry takes a weight and then a minimum and maximum group size, e.g.
		// weight 62 and groups of 2 to 4 rams.
		list.add(new SpawnListEntry(EntityStardustRam.class, 62, 2, 4));
		list.add(new SpawnListEntry(EntityAzulfo.class, 65, 3, 5));
		list.add(new SpawnListEntry(EntityReindeer.class, 65, 2, 3));
	}

	private void addMobEntry(ArrayList<SpawnListEntry> list)
	{
		list.add(new SpawnListEntry(EntityArmoredFrostSpirit.class, 1, 1, 1));
	}

	@Override
	public BiomeDecorator func_76729_a()
	{
		return new BrightlandsBiomeDecorator();
	}
	
    @Override
	public WorldGenerator func_76730_b(Random random)
    {
        return new WorldGenSkyTallGrass(BlocksSkies.turquoise_tallgrass.func_176223_P());
    }
	
	@Override
	public boolean func_76738_d()
	{
		return true;
	}
	
    @Override
    public int getWaterColorMultiplier()
    {
        // 14016767 is 0xD5E0FF in hex, the same constant the two methods below return for any pos.
        return 14016767;
    }
    
    @Override
    public int func_180627_b(BlockPos pos)
    {
        return 14016767;
    }
    
    @Override
    public int func_180625_c(BlockPos pos)
    {
        return 14016767;
    }

    @Override
    public float func_76741_f()
    {
    	// Returns 1.0 when a mod with id "sponge" is loaded and 2.0 otherwise.
    	if (Loader.isModLoaded("sponge"))
    		return 1.0F;
    	else
    		return 2.0F;
    }
}
