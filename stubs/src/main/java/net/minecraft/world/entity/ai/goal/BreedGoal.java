// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal;

/**
 * Starts while its animal is in love and an animal of its kind in love is beside it, and goes on
 * while both are; ticked, the two breed. Nothing moves towards the mate.
 */
public class BreedGoal extends Goal
{
	protected final net.minecraft.world.entity.animal.Animal animal;
	private final Class<? extends net.minecraft.world.entity.animal.Animal> mateClass;
	private net.minecraft.world.entity.animal.Animal mate;

	public BreedGoal(net.minecraft.world.entity.animal.Animal animal, double speedModifier)
	{
		this(animal, speedModifier, animal.getClass());
	}

	public BreedGoal(net.minecraft.world.entity.animal.Animal animal, double speedModifier, Class<? extends net.minecraft.world.entity.animal.Animal> mateClass)
	{
		this.animal = animal;
		this.mateClass = mateClass;
	}

	public boolean m_8036_()
	{
		this.mate = this.animal.inLove() ? this.animal.mateBeside(this.mateClass) : null;
		return this.mate != null;
	}

	public boolean m_8045_()
	{
		return this.mate != null && this.animal.inLove() && this.mate.inLove() && this.mate.func_70089_S();
	}

	public void m_8041_()
	{
		this.mate = null;
	}

	public void m_8037_()
	{
		if (this.m_8045_())
			this.animal.breedWith(this.mate);
	}
}
