// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal;

public class BreedGoal extends Goal
{
	public BreedGoal(net.minecraft.world.entity.animal.Animal animal, double speedModifier)
	{
	}
}
