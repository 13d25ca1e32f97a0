/*
 * Defines the Vibrant Jungle biome with the same constructor layout as the other biomes, but its
 * two helpers add nothing, so after construction all four inherited lists are empty; the overrides
 * return fixed values and fresh decorator and grass generators.
 */
package com.zalrovia.blue_skies.world.everbright.biome;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.biome_decorators.VibrantJungleBiomeDecorator;
import com.zalrovia.blue_skies.world.everbright.biome.properties.VibrantJungleProperties;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTallGrass;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.Loader;

public class BiomeVibrantJungle extends Biome
{
	public BiomeVibrantJungle()
	{
		super(new VibrantJungleProperties());

		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();

		// The scratch-list steps below run but copy nothing, since both helpers have empty bodies.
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
	{}

	private void addMobEntry(ArrayList<SpawnListEntry> list)
	{}

	/**
	 * Ignores temperature and returns 0x6EAAD3 on every call.
	 */
	@Override
	public int func_76731_a(float temperature)
	{
		return 0x6EAAD3;
	}

	@Override
	public BiomeDecorator func_76729_a()
	{
		return new VibrantJungleBiomeDecorator();
	}

    @Override
	public WorldGenerator func_76730_b(Random random)
    {
        return new WorldGenSkyTallGrass(BlocksSkies.turquoise_tallgrass.func_176223_P());
    }

	@Override
	public int getWaterColorMultiplier()
	{
		// 0x33DDFF is the same value BiomeCalmingSkies returns.
		return 0x33DDFF;
	}
	
	/**
	 * Returns 0xB8EEFF for any pos, while func_180625_c returns 0x8BAAFF.
	 */
	@Override
	public int func_180627_b(BlockPos pos)
	{
		return 0xB8EEFF;
	}
	
	@Override
	public int func_180625_c(BlockPos pos)
	{
		return 0x8BAAFF;
	}

    @Override
    public float func_76741_f()
    {
    	// Depends only on whether the "sponge" mod id is loaded: 1.0 if so, 2.0 if not; no world
    	// state is read.
    	if (Loader.isModLoaded("sponge"))
    		return 1.0F;
    	else
    		return 2.0F;
    }
}
