// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.biome;

public class BiomeAmbience
{
	private int fogColor;
	private int waterColor;
	private int waterFogColor;
	private int skyColor;
	private int foliageColor;
	int grassColor;
	private MoodSoundAmbience moodSound;
	private ParticleEffectAmbience particle;
	net.minecraft.util.SoundEvent ambientLoop;

	public static class Builder
	{
		private final BiomeAmbience ambience = new BiomeAmbience();

		public BiomeAmbience.Builder func_235239_a_(int fogColor) { this.ambience.fogColor = fogColor; return this; }
		public BiomeAmbience.Builder func_235246_b_(int waterColor) { this.ambience.waterColor = waterColor; return this; }
		public BiomeAmbience.Builder func_235248_c_(int waterFogColor) { this.ambience.waterFogColor = waterFogColor; return this; }
		public BiomeAmbience.Builder func_242539_d(int skyColor) { this.ambience.skyColor = skyColor; return this; }
		public BiomeAmbience.Builder func_242540_e(int foliageColor) { this.ambience.foliageColor = foliageColor; return this; }
		public BiomeAmbience.Builder func_242541_f(int grassColor) { this.ambience.grassColor = grassColor; return this; }
		public BiomeAmbience.Builder func_235243_a_(MoodSoundAmbience moodSound) { this.ambience.moodSound = moodSound; return this; }
		public BiomeAmbience.Builder func_235244_a_(ParticleEffectAmbience particle) { this.ambience.particle = particle; return this; }
		public BiomeAmbience.Builder func_235241_a_(net.minecraft.util.SoundEvent ambientLoop) { this.ambience.ambientLoop = ambientLoop; return this; }
		/**
		 * Returns the object being built with no checks, unlike Minecraft, which throws when the
		 * fog, water, water-fog or sky colour was never set.
		 */
		public BiomeAmbience func_235238_a_() { return this.ambience; }
	}
}
