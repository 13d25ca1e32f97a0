package com.zalrovia.blue_skies.world;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.everbright.EverbrightWorldProvider;
import com.zalrovia.blue_skies.world.everbright.biome.EverbrightBiomeProvider;
import com.zalrovia.blue_skies.world.everdawn.EverdawnWorldProvider;

import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

/**
 * The 1.12 version's two dimensions and the biomes they are made of.
 */
public class SkyWorldManagerTest
{
	@Test
	public void eachWorldHasItsOwnDimensionAndBiomes()
	{
		// The 1.12 blocks the biomes are built from, in registries of their own.
		BlocksSkies.setBlockRegistry(new ForgeRegistry<>(new ResourceLocation("legacy_block")));
		BlocksSkies.setItemRegistry(new ForgeRegistry<>(new ResourceLocation("legacy_item")));
		BlocksSkies.initialization();
		assertSame(SkyWorldManager.everbright_dimension_type, new EverbrightWorldProvider().func_186058_p());
		assertSame(SkyWorldManager.everdawn_dimension_type, new EverdawnWorldProvider().func_186058_p());
		assertNotSame(SkyWorldManager.everbright_dimension_type, SkyWorldManager.everdawn_dimension_type);

		EverbrightBiomeProvider biomes = new EverbrightBiomeProvider(null);
		List<Biome> everbright = List.of(biomes.getBiomes());
		assertTrue(everbright.contains(SkyWorldManager.brightlands) && !everbright.contains(SkyWorldManager.crystal_dunes));
		for (int x = -1000; x < 1000; x += 97)
			assertTrue(everbright.contains(biomes.func_180631_a(new BlockPos(x, 64, x * 3))));
		// Biomes come in regions of 256 blocks.
		assertSame(biomes.func_180631_a(new BlockPos(512, 64, 0)), biomes.func_180631_a(new BlockPos(767, 64, 255)));
	}
}
