// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster.piglin;

public class PiglinTasks
{
	public static void func_234478_a_(net.minecraft.entity.player.PlayerEntity player, boolean angerOnlyIfCanSee)
	{
	}
}
