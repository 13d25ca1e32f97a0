// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.registrars;

import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import com.zalrovia.structure_gel.events.RegisterDimensionEvent;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.DimensionSettings;

/**
 * A dimension: its type, its noise settings under its own name, and its chunk generator.
 */
public class DimensionRegistrar
{
	private static final RegistryKey<Registry<DimensionSettings>> NOISE_SETTINGS = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/noise_settings"));

	private final RegisterDimensionEvent event;
	private final ResourceLocation name;
	private final Supplier<DimensionType> dimensionType;
	private final Function<RegistryKey<DimensionSettings>, DimensionSettings> settings;
	private final BiFunction<RegisterDimensionEvent, DimensionSettings, ChunkGenerator> generator;

	public DimensionRegistrar(RegisterDimensionEvent event, ResourceLocation name, Supplier<DimensionType> dimensionType, Function<RegistryKey<DimensionSettings>, DimensionSettings> settings, BiFunction<RegisterDimensionEvent, DimensionSettings, ChunkGenerator> generator)
	{
		this.event = event;
		this.name = name;
		this.dimensionType = dimensionType;
		this.settings = settings;
		this.generator = generator;
	}

	/**
	 * Makes the type, the settings and the generator, and adds the dimension to the event.
	 */
	public void register()
	{
		DimensionSettings dimensionSettings = this.settings.apply(RegistryKey.func_240903_a_(NOISE_SETTINGS, this.name));
		this.event.register(this.name, this.dimensionType.get(), this.generator.apply(this.event, dimensionSettings));
	}
}
