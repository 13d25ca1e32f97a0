// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.template.StructureProcessorList;

/**
 * The built-in world generation registries.
 */
public class WorldGenRegistries
{
	public static final Registry<ConfiguredCarver<?>> field_243652_d = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_carver")));
	public static final Registry<ConfiguredFeature<?, ?>> field_243653_e = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_feature")));
	public static final Registry<StructureFeature<?, ?>> field_243654_f = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_structure_feature")));
	public static final Registry<StructureProcessorList> field_243655_g = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/processor_list")));
	public static final Registry<Biome> field_243657_i = new Registry<>(Registry.field_239720_u_);

	static
	{
		// The game's own biomes come first, each a plain biome here: those the program names (Biomes), after ocean (0)
		// and plains (1), the ocean and land of the game's layers (IslandLayer).
		for (String name : new String[] { "ocean", "plains", "frozen_ocean", "deep_ocean", "warm_ocean", "lukewarm_ocean", "cold_ocean", "deep_warm_ocean", "deep_lukewarm_ocean", "deep_cold_ocean", "deep_frozen_ocean" })
			Registry.func_218325_a(field_243657_i, name, new Biome.Builder().func_242455_a());
	}
}
