// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

// How hard the world is at a place: the world's difficulty raised by how long the world and the chunk have been played.
public class DifficultyInstance
{
	private final Difficulty worldDifficulty;
	private final float additionalDifficulty;

	public DifficultyInstance(Difficulty worldDifficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor)
	{
		this.worldDifficulty = worldDifficulty;
		this.additionalDifficulty = this.calculateAdditionalDifficulty(worldDifficulty, worldTime, chunkInhabitedTime, moonPhaseFactor);
	}

	public Difficulty func_203095_a()
	{
		return this.worldDifficulty;
	}

	public float func_180170_c()
	{
		if (this.additionalDifficulty < 2.0F)
			return 0.0F;
		return this.additionalDifficulty > 4.0F ? 1.0F : (this.additionalDifficulty - 2.0F) / 2.0F;
	}

	public float getSpecialMultiplier()
	{
		return this.func_180170_c();
	}

	private float calculateAdditionalDifficulty(Difficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor)
	{
		if (difficulty == Difficulty.PEACEFUL)
			return 0.0F;
		boolean hard = difficulty == Difficulty.HARD;
		float f = 0.75F;
		float timeFactor = Math.max(0.0F, Math.min((worldTime - 72000.0F) / 1440000.0F, 1.0F)) * 0.25F;
		f += timeFactor;
		float chunkFactor = Math.max(0.0F, Math.min(chunkInhabitedTime / 3600000.0F, 1.0F)) * (hard ? 1.0F : 0.75F);
		chunkFactor += Math.max(0.0F, Math.min(moonPhaseFactor * 0.25F, timeFactor));
		if (difficulty == Difficulty.EASY)
			chunkFactor *= 0.5F;
		f += chunkFactor;
		return difficulty.getId() * f;
	}
}
