// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public abstract class Goal extends net.minecraft.world.entity.ai.goal.Goal
{
	public abstract boolean func_75250_a();

	public boolean m_8036_()
	{
		return this.func_75250_a();
	}

	public boolean func_75253_b()
	{
		return this.func_75250_a();
	}

	public boolean m_8045_()
	{
		return this.func_75253_b();
	}

	public void func_75249_e()
	{
	}

	public void m_8056_()
	{
		this.func_75249_e();
	}

	public void func_75251_c()
	{
	}

	public void m_8041_()
	{
		this.func_75251_c();
	}

	public void func_75246_d()
	{
	}

	public void m_8037_()
	{
		this.func_75246_d();
	}

	public void func_220684_a(java.util.EnumSet<Goal.Flag> flagSet)
	{
		this.m_7021_(flagSet);
	}
}
