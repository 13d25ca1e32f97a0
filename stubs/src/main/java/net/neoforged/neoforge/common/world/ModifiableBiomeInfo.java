// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.common.world;

public class ModifiableBiomeInfo
{
	public record BiomeInfo()
	{
		public static class Builder
		{
			/**
			 * Start empty; NeoForge copies in the biome's features and spawns.
			 */
			private final BiomeGenerationSettingsBuilder generationSettings = new BiomeGenerationSettingsBuilder();
			private final MobSpawnSettingsBuilder mobSpawnSettings = new MobSpawnSettingsBuilder();

			public BiomeGenerationSettingsBuilder getGenerationSettings()
			{
				return this.generationSettings;
			}

			public MobSpawnSettingsBuilder getMobSpawnSettings()
			{
				return this.mobSpawnSettings;
			}
		}
	}
}
