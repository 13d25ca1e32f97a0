// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world;

// 1.12's name for the difficulties: the same constants as Difficulty, so either era's World compares with them.
public final class EnumDifficulty
{
	public static final Difficulty PEACEFUL = Difficulty.PEACEFUL;
	public static final Difficulty EASY = Difficulty.EASY;
	public static final Difficulty NORMAL = Difficulty.NORMAL;
	public static final Difficulty HARD = Difficulty.HARD;

	private EnumDifficulty()
	{
	}
}
