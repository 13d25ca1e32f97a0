// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity;

public class ExperienceOrb extends net.minecraft.entity.Entity
{
	protected ExperienceOrb()
	{
	}

	public ExperienceOrb(net.minecraft.entity.EntityType<? extends ExperienceOrb> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public ExperienceOrb(net.minecraft.world.entity.EntityType<? extends ExperienceOrb> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	/**
	 * The value is ignored; the game's orb keeps it as the experience given.
	 */
	public ExperienceOrb(net.minecraft.world.level.Level level, double x, double y, double z, int value) { this(net.minecraft.world.entity.EntityType.f_20570_, level); this.m_6034_(x, y, z); }
	public static int getExperienceValue(int expValue) { return net.minecraft.entity.item.ExperienceOrbEntity.func_70527_a(expValue); }
}
