// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.control;

public class JumpControl implements Control
{
	protected boolean jump;

	public JumpControl(net.minecraft.world.entity.Mob mob)
	{
	}

	public void m_24901_()
	{
		this.jump = true;
	}

	public void jump()
	{
		this.m_24901_();
	}

	public void m_8124_()
	{
		this.jump = false;
	}

	public void tick()
	{
		this.m_8124_();
	}
}
