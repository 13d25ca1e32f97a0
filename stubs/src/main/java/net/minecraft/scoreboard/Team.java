// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.scoreboard;

public abstract class Team
{
	public boolean func_142054_a(Team other)
	{
		return this == other;
	}
}
