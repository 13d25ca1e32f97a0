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

	public enum Flag
	{
		MOVE, LOOK, JUMP, TARGET;
	}
}
