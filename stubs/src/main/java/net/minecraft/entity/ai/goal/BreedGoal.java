// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

// The later breeding goal under the 1.16 names.
public class BreedGoal extends Goal
{
	protected final net.minecraft.entity.passive.AnimalEntity field_75390_d;
	private final net.minecraft.world.entity.ai.goal.BreedGoal breeding;

	public BreedGoal(net.minecraft.entity.passive.AnimalEntity animal, double speedIn)
	{
		this(animal, speedIn, animal.getClass());
	}

	/**
	 * This goal sets no move or look flags on itself, unlike Minecraft; only the wrapped goal has
	 * them.
	 */
	public BreedGoal(net.minecraft.entity.passive.AnimalEntity animal, double speedIn, Class<? extends net.minecraft.entity.passive.AnimalEntity> mateClass)
	{
		this.field_75390_d = animal;
		this.breeding = new net.minecraft.world.entity.ai.goal.BreedGoal(animal, speedIn, mateClass);
	}

	public boolean func_75250_a()
	{
		return this.breeding.m_8036_();
	}

	public boolean func_75253_b()
	{
		return this.breeding.m_8045_();
	}

	public void func_75251_c()
	{
		this.breeding.m_8041_();
	}

	public void func_75246_d()
	{
		this.breeding.m_8037_();
	}
}
