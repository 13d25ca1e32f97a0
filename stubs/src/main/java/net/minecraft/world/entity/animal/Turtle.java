// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.animal;

public class Turtle extends net.minecraft.entity.passive.AnimalEntity
{
	protected Turtle()
	{
	}

	public Turtle(net.minecraft.entity.EntityType<? extends Turtle> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public Turtle(net.minecraft.world.entity.EntityType<? extends Turtle> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public static final java.util.function.Predicate<net.minecraft.world.entity.LivingEntity> BABY_ON_LAND_SELECTOR = (entity) -> entity.m_6162_() && !entity.m_20069_();
}
