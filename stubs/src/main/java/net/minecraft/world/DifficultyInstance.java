// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

// How hard the world is at a place: the world's difficulty, with no extra difficulty from time played here.
public class DifficultyInstance
{
	private final Difficulty worldDifficulty;

	public DifficultyInstance(Difficulty worldDifficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor)
	{
		this.worldDifficulty = worldDifficulty;
	}

	public Difficulty func_203095_a()
	{
		return this.worldDifficulty;
	}

	public float func_180170_c()
	{
		return 0.0F;
	}

	public float getSpecialMultiplier()
	{
		return this.func_180170_c();
	}
}
