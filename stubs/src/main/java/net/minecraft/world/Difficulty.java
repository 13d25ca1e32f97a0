// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

// One difficulty for both eras: 1.12's EnumDifficulty names these same constants.
public enum Difficulty
{
	PEACEFUL(0), EASY(1), NORMAL(2), HARD(3);

	private final int id;

	Difficulty(int id)
	{
		this.id = id;
	}

	public int func_151525_a()
	{
		return this.id;
	}

	public int m_19028_()
	{
		return this.id;
	}

}
