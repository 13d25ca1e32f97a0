// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class BreedGoal extends Goal
{
	protected final net.minecraft.entity.passive.AnimalEntity field_75390_d;

	public BreedGoal(net.minecraft.entity.passive.AnimalEntity animal, double speedIn)
	{
		this(animal, speedIn, animal.getClass());
	}

	public BreedGoal(net.minecraft.entity.passive.AnimalEntity animal, double speedIn, Class<? extends net.minecraft.entity.passive.AnimalEntity> mateClass)
	{
		this.field_75390_d = animal;
	}

	public boolean func_75250_a()
	{
		return false;
	}
}
