/*
 * Builds the configured cave, canyon and noise carvers for the two sky dimensions and registers
 * each one in the world-gen registry while the class initialises. Three helpers then attach fixed
 * groups of these carvers to a biome generation builder: the sky and Everbright groups carve in
 * the air stage, and the underwater pair carves in the liquid stage. The fields are registered
 * only when the class loads, so init must run before any biome builder reads them.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.carver.EmptyCarverConfig;
import net.minecraft.world.gen.carver.ICarverConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;

/**
 * HANDLER is inherited from SkiesConfiguredCarverHandler, so reading it at mod construction does not build this
 * class's own entries, which need the mod's blocks to be registered first.
 */
public class SkiesConfiguredCarvers implements SkiesConfiguredCarverHandler
{
	/**
	 * Noise carvers take the empty config. Cave and canyon carvers take a ProbabilityConfig
	 * chance, so the sky cave chance of 0.14285715 is about seven times the canyon chance of 0.02.
	 */
	public static final ConfiguredCarver<?> SKY_NOISE_CARVER = register("sky_noise_carver", SkiesFeatures.Carvers.SKY_NOISE_CARVER.func_242761_a(EmptyCarverConfig.field_236238_c_));
	public static final ConfiguredCarver<?> SKY_CAVE_CARVER = register("sky_cave_carver", SkiesFeatures.Carvers.SKY_CAVE_CARVER.func_242761_a(new ProbabilityConfig(0.14285715F)));
	public static final ConfiguredCarver<?> SKY_CANYON_CARVER = register("sky_canyon_carver", SkiesFeatures.Carvers.SKY_CANYON_CARVER.func_242761_a(new ProbabilityConfig(.02F)));

	public static final ConfiguredCarver<?> UNDERWATER_SKY_CAVE_CARVER = register("underwater_sky_cave_carver", SkiesFeatures.Carvers.UNDERWATER_SKY_CAVE_CARVER.func_242761_a(new ProbabilityConfig(.06666667F)));
	public static final ConfiguredCarver<?> UNDERWATER_SKY_CANYON_CARVER = register("underwater_canyon_cave_carver", SkiesFeatures.Carvers.UNDERWATER_SKY_CANYON_CARVER.func_242761_a(new ProbabilityConfig(.02F)));

	public static final ConfiguredCarver<?> EVERBRIGHT_NOISE_CARVER = register("everbright_noise_carver", SkiesFeatures.Carvers.EVERBRIGHT_NOISE_CARVER.func_242761_a(EmptyCarverConfig.field_236238_c_));
	public static final ConfiguredCarver<?> EVERBRIGHT_CAVE_CARVER = register("everbright_cave_carver", SkiesFeatures.Carvers.EVERBRIGHT_CAVE_CARVER.func_242761_a(new ProbabilityConfig(0.14285715F)));
	public static final ConfiguredCarver<?> EVERBRIGHT_CANYON_CARVER = register("everbright_canyon_carver", SkiesFeatures.Carvers.EVERBRIGHT_CANYON_CARVER.func_242761_a(new ProbabilityConfig(.02F)));

	/**
	 * Returns the same carver it was given after registering it under the mod's namespace, so each
	 * field holds the registered instance.
	 */
	private static <C extends ICarverConfig> ConfiguredCarver<C> register(String name, ConfiguredCarver<C> carver)
	{
		return Registry.func_218322_a(WorldGenRegistries.field_243652_d, BlueSkies.locate(name), carver);
	}

	/**
	 * The body is empty; calling it loads the class, and loading the class runs the static
	 * initialisers above and with them every registration.
	 */
	public static void init()
	{
	}

	/**
	 * Adds the sky cave, canyon and noise carvers to the builder's air stage.
	 */
	public static void addDawnCarvers(BiomeGenerationSettings.Builder dest)
	{
		dest.func_242512_a(GenerationStage.Carving.AIR, SKY_CAVE_CARVER);
		dest.func_242512_a(GenerationStage.Carving.AIR, SKY_CANYON_CARVER);
		dest.func_242512_a(GenerationStage.Carving.AIR, SKY_NOISE_CARVER);
	}

	/**
	 * Only the two underwater carvers go here, and both use the liquid stage rather than the air
	 * stage.
	 */
	public static void addOceanCarvers(BiomeGenerationSettings.Builder dest)
	{
		dest.func_242512_a(GenerationStage.Carving.LIQUID, UNDERWATER_SKY_CAVE_CARVER);
		dest.func_242512_a(GenerationStage.Carving.LIQUID, UNDERWATER_SKY_CANYON_CARVER);
	}

	/**
	 * Adds the Everbright counterparts of the sky group to the air stage.
	 */
	public static void addBrightCarvers(BiomeGenerationSettings.Builder dest)
	{
		dest.func_242512_a(GenerationStage.Carving.AIR, EVERBRIGHT_CAVE_CARVER);
		dest.func_242512_a(GenerationStage.Carving.AIR, EVERBRIGHT_CANYON_CARVER);
		dest.func_242512_a(GenerationStage.Carving.AIR, EVERBRIGHT_NOISE_CARVER);
	}

}
