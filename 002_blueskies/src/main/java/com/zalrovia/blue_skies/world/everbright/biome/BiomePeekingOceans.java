/*
 * Defines the Peeking Oceans biome: the constructor empties all four inherited lists and adds
 * nothing back, then sets turquoise grass and dirt states, and the overrides report an ocean
 * temperature category, constant values and new grass and decorator generators.
 */
package com.zalrovia.blue_skies.world.everbright.biome;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.everbright.biome.decoration.biome_decorators.PeekingOceansBiomeDecorator;
import com.zalrovia.blue_skies.world.everbright.biome.properties.PeekingOceansProperties;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTallGrass;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomePeekingOceans extends Biome
{
	public BiomePeekingOceans()
	{
		super(new PeekingOceansProperties());

		// No entries are added after these clears, so the four lists stay empty for this biome.
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();

        this.field_76752_A = BlocksSkies.turquoise_grass.func_176223_P();
        this.field_76753_B = BlocksSkies.turquoise_dirt.func_176223_P();
	}

	/**
	 * Always OCEAN, whatever the properties passed to the superclass hold.
	 */
	@Override
	public Biome.TempCategory func_150561_m()
	{
		return Biome.TempCategory.OCEAN;
	}
	
	@Override
	public int getWaterColorMultiplier()
	{
		return 0x4A7CD3;
	}
	
	@Override
	public int func_180627_b(BlockPos pos)
	{
		// Returns 0xFFFFFF for every pos; func_180625_c below does the same.
		return 0xFFFFFF;
	}
	
	@Override
	public int func_180625_c(BlockPos pos)
	{
		return 0xFFFFFF;
	}
	
    @Override
	public WorldGenerator func_76730_b(Random random)
    {
        return new WorldGenSkyTallGrass(BlocksSkies.turquoise_tallgrass.func_176223_P());
    }
	
	@Override
	public BiomeDecorator func_76729_a()
	{
		return new PeekingOceansBiomeDecorator();
	}

}
