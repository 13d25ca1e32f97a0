/*
 * Gathers Horizonite Forge fuel values as a map from ResourceLocation to HorizoniteForgeFuel for
 * the SkiesDataProvider base, and accepts items and blocks alike.
 */
package com.zalrovia.blue_skies.data.providers;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.objects.HorizoniteForgeFuel;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.data.DataGenerator;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class HorizoniteForgeFuelProv extends SkiesDataProvider<HorizoniteForgeFuel>
{
	public HorizoniteForgeFuelProv(DataGenerator generator)
	{
		super(generator, HorizoniteForgeFuel.getDirectory());
	}
	
	@Override
	protected Map<ResourceLocation, HorizoniteForgeFuel> gatherData()
	{
		Map<ResourceLocation, HorizoniteForgeFuel> registry = new HashMap<>();
		
		// Amounts are given as doubles and narrowed to float when stored, so 0.2 becomes the
		// nearest float and 1 becomes 1.0f.
		register(registry, SkiesItems.horizonite_ingot, 0.2);
		register(registry, SkiesBlocks.horizonite_block, 0.8);
		register(registry, SkiesBlocks.sunstone_crystal, 0.4);
		register(registry, SkiesBlocks.sunstone_block, 1);
		
		return registry;
	}
	
	private void register(Map<ResourceLocation, HorizoniteForgeFuel> registry, Item fuel, double fuelAmount)
	{
		// The key is the fuel's registry name passed through func_110623_a and then
		// BlueSkies.locate; two fuels giving the same result would overwrite one another.
		registry.put(BlueSkies.locate(fuel.getRegistryName().func_110623_a()), new HorizoniteForgeFuel(fuel, (float) fuelAmount));
	}
	
	private void register(Map<ResourceLocation, HorizoniteForgeFuel> registry, Block fuel, double fuelAmount)
	{
		// A block is converted through func_199767_j and then registered the same way as an item.
		this.register(registry, fuel.func_199767_j(), fuelAmount);
	}
}
