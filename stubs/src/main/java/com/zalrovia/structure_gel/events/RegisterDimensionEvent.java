// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.events;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

/**
 * Fired when a world is created or loaded, so mods can add their dimensions; it carries the
 * world's seed and biome registry.
 */
public class RegisterDimensionEvent extends Event
{
	private final long seed;
	private final Registry<Biome> biomeRegistry;
	private final Map<ResourceLocation, Dimension> dimensions = new LinkedHashMap<>();

	public RegisterDimensionEvent(long seed, Registry<Biome> biomeRegistry)
	{
		this.seed = seed;
		this.biomeRegistry = biomeRegistry;
	}

	/**
	 * Structure Gel posts the event on the Forge bus as the server starts; each dimension the mods
	 * add becomes one of the server's levels, of the dimension type it was registered with.
	 */
	public static RegisterDimensionEvent post(MinecraftServer server, long seed, Registry<Biome> biomeRegistry)
	{
		RegisterDimensionEvent event = new RegisterDimensionEvent(seed, biomeRegistry);
		MinecraftForge.EVENT_BUS.post(event);
		event.dimensions.forEach((name, dimension) ->
		{
			RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, name);
			server.addWorld(key, new ServerWorld(key, dimension.generator, dimension.type));
		});
		return event;
	}

	public long getSeed()
	{
		return this.seed;
	}

	public Registry<Biome> getBiomeRegistry()
	{
		return this.biomeRegistry;
	}

	public void register(ResourceLocation name, DimensionType type, ChunkGenerator generator)
	{
		this.dimensions.put(name, new Dimension(type, generator));
	}

	public Map<ResourceLocation, Dimension> getDimensions()
	{
		return Collections.unmodifiableMap(this.dimensions);
	}

	public static class Dimension
	{
		public final DimensionType type;
		public final ChunkGenerator generator;

		Dimension(DimensionType type, ChunkGenerator generator)
		{
			this.type = type;
			this.generator = generator;
		}
	}
}
