// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.animal;

public abstract class Animal extends net.minecraft.entity.AgeableEntity
{
	protected Animal()
	{
	}

	protected Animal(net.minecraft.entity.EntityType<? extends Animal> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected Animal(net.minecraft.world.entity.EntityType<? extends Animal> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public void m_146740_(int growthSeconds, boolean updateForcedAge) {}
}
