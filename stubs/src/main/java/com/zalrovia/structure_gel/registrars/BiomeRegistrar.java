// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.registrars;

import java.util.function.Supplier;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * A biome under a name; the biome is made when the registrar is handed to the biome registry.
 */
public class BiomeRegistrar
{
	private final ResourceLocation name;
	private final RegistryKey<Biome> key;
	private final Supplier<Biome> factory;
	private Biome biome;
	private boolean handled;

	public BiomeRegistrar(ResourceLocation name, Supplier<Biome> factory)
	{
		this.name = name;
		this.key = RegistryKey.func_240903_a_(Registry.field_239720_u_, name);
		this.factory = factory;
	}

	public BiomeRegistrar handle()
	{
		this.handled = true;
		return this;
	}

	/**
	 * Makes the biome and registers it under this registrar's name.
	 */
	public void handleForge(IForgeRegistry<Biome> registry)
	{
		this.biome = this.factory.get();
		if (registry instanceof ForgeRegistry)
			((ForgeRegistry<Biome>) registry).register(this.name, this.biome);
		else
			registry.register(this.biome);
	}

	public Biome getBiome()
	{
		return this.biome;
	}

	public RegistryKey<Biome> getKey()
	{
		return this.key;
	}

	public ResourceLocation getName()
	{
		return this.name;
	}
}
