/*
 * Defines the crystal dunes biome. It uses crystal sand blocks, spawns only camels and venom
 * spiders, and has fixed colours, its own decorator, and a value from func_76741_f that depends on
 * whether the sponge mod is loaded.
 */
package com.zalrovia.blue_skies.world.everdawn.biome;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.entities.hostile.EntityVenomSpider;
import com.zalrovia.blue_skies.entities.neutral.EntityCrystalCamel;
import com.zalrovia.blue_skies.world.everdawn.biome.decoration.biome_decorators.CrystalDunesBiomeDecorator;
import com.zalrovia.blue_skies.world.everdawn.biome.properties.CrystalDunesProperties;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraftforge.fml.common.Loader;

public class BiomeCrystalDunes extends Biome
{

	public BiomeCrystalDunes()
	{
		super(new CrystalDunesProperties());

		this.field_76752_A = BlocksSkies.crystal_sand.func_176223_P();
		this.field_76753_B = BlocksSkies.crystal_sandstone.func_176223_P();

		// All four inherited spawn lists are emptied, so only the two entries added below remain.
		// The other two lists stay empty.
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();

		// The arguments are a weight of 1 and groups of 2 to 4.
		this.field_76762_K.add(new Biome.SpawnListEntry(EntityCrystalCamel.class, 1, 2, 4));

		this.field_76761_J.add(new Biome.SpawnListEntry(EntityVenomSpider.class, 1, 1, 1));
	}

	@Override
	public int func_76731_a(float par1)
	{
		return 0xf0dbc0;
	}

	@Override
	public int func_180627_b(BlockPos pos)
	{
		return 0xffa3ff;
	}

	@Override
	public int getWaterColorMultiplier()
	{
		return 0xca77;
	}

	@Override
	public BiomeDecorator func_76729_a()
	{
		// A new decorator is built on each call.
		return new CrystalDunesBiomeDecorator();
	}

	@Override
	public float func_76741_f()
	{
		// The method returns 1.0 when a mod with id "sponge" is loaded and 1.5 otherwise.
		if (Loader.isModLoaded("sponge"))
			return 1.0F;
		else
			return 1.5F;
	}

}
