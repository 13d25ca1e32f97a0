// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;

public class BiomeGenerationSettings
{
	private Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder = () -> null;
	private final Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers = new EnumMap<>(GenerationStage.Carving.class);
	private final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features = new EnumMap<>(GenerationStage.Decoration.class);
	private final List<Supplier<StructureFeature<?, ?>>> structures = new ArrayList<>();

	public Supplier<ConfiguredSurfaceBuilder<?>> func_242500_d()
	{
		return this.surfaceBuilder;
	}

	public ISurfaceBuilderConfig func_242502_e()
	{
		return this.surfaceBuilder.get().field_215555_b;
	}

	public List<Supplier<ConfiguredCarver<?>>> func_242489_a(GenerationStage.Carving stage)
	{
		return this.carvers.getOrDefault(stage, List.of());
	}

	// The flower features: those of the vegetal stage that are flower features.
	public List<ConfiguredFeature<?, ?>> func_242496_b()
	{
		// Minecraft also looks inside decorated features and across every stage; this stub checks
		// only the top-level features of the vegetal stage.
		List<ConfiguredFeature<?, ?>> flowers = new ArrayList<>();
		for (Supplier<ConfiguredFeature<?, ?>> feature : this.features.getOrDefault(GenerationStage.Decoration.VEGETAL_DECORATION, List.of()))
			if (feature.get().field_222737_a instanceof net.minecraft.world.gen.feature.FlowersFeature)
				flowers.add(feature.get());
		return flowers;
	}

	public boolean func_242493_a(net.minecraft.world.gen.feature.structure.Structure<?> structure)
	{
		return this.structures.stream().anyMatch(feature -> feature.get().field_236268_b_ == structure);
	}

	public static class Builder
	{
		private final BiomeGenerationSettings settings = new BiomeGenerationSettings();

		public BiomeGenerationSettings.Builder func_242517_a(ConfiguredSurfaceBuilder<?> surfaceBuilder)
		{
			this.settings.surfaceBuilder = () -> surfaceBuilder;
			return this;
		}

		public BiomeGenerationSettings.Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature)
		{
			this.settings.features.computeIfAbsent(stage, s -> new ArrayList<>()).add(() -> feature);
			return this;
		}

		public BiomeGenerationSettings.Builder func_242512_a(GenerationStage.Carving stage, ConfiguredCarver<?> carver)
		{
			this.settings.carvers.computeIfAbsent(stage, s -> new ArrayList<>()).add(() -> carver);
			return this;
		}

		public BiomeGenerationSettings.Builder func_242516_a(StructureFeature<?, ?> structure)
		{
			this.settings.structures.add(() -> structure);
			return this;
		}

		public BiomeGenerationSettings func_242508_a()
		{
			// Returns the settings even when no surface builder was set, unlike Minecraft, which
			// throws; the default supplier then gives null.
			return this.settings;
		}
	}
}
