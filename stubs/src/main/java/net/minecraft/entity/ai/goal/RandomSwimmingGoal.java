// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class RandomSwimmingGoal extends RandomWalkingGoal
{
	public RandomSwimmingGoal(net.minecraft.entity.CreatureEntity creature, double speed, int chance)
	{
		super(creature, speed, chance);
	}
}
