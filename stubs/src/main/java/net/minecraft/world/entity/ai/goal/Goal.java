// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal
{
	final java.util.EnumSet<Goal.Flag> flags = java.util.EnumSet.noneOf(Goal.Flag.class);

	public boolean m_8036_()
	{
		return false;
	}

	public boolean canUse()
	{
		return this.m_8036_();
	}

	public boolean m_8045_()
	{
		return this.canUse();
	}

	public boolean canContinueToUse()
	{
		return this.m_8045_();
	}

	public void m_8056_()
	{
	}

	public void start()
	{
		this.m_8056_();
	}

	public void m_8041_()
	{
	}

	public void stop()
	{
		this.m_8041_();
	}

	public boolean m_183429_()
	{
		return false;
	}

	public void m_8037_()
	{
	}

	public void m_7021_(java.util.EnumSet<Goal.Flag> flagSet)
	{
		this.flags.clear();
		this.flags.addAll(flagSet);
	}

	/** What the game's goals that look around the mob find: the nearest living entity of that class but the mob, alive, within the distance of it, that the test accepts. */
	protected static <T extends net.minecraft.world.entity.LivingEntity> T nearest(net.minecraft.entity.Entity mob, Class<T> type, double distance, java.util.function.Predicate<? super T> test)
	{
		T nearest = null;
		for (T entity : mob.field_70170_p.func_217357_a(type, null))
			if (entity != mob && entity.func_70089_S() && mob.m_20280_(entity) <= distance * distance && (nearest == null || mob.m_20280_(entity) < mob.m_20280_(nearest)) && test.test(entity))
				nearest = entity;
		return nearest;
	}

	public enum Flag
	{
		MOVE, LOOK, JUMP, TARGET;
	}
}
