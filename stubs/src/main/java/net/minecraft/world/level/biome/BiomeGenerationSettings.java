// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

// The placed features of a biome, by step, in the order they were added.
public class BiomeGenerationSettings
{
	private final Map<GenerationStep.Decoration, List<ResourceKey<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);

	public List<ResourceKey<PlacedFeature>> features(GenerationStep.Decoration step)
	{
		return this.features.getOrDefault(step, List.of());
	}

	public static class Builder
	{
		private final BiomeGenerationSettings settings = new BiomeGenerationSettings();

		public BiomeGenerationSettings.Builder addFeature(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature)
		{
			this.settings.features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
			return this;
		}

		public BiomeGenerationSettings build()
		{
			return this.settings;
		}
	}
}
