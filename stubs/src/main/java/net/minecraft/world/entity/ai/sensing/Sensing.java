// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.sensing;

public class Sensing
{
	public Sensing(net.minecraft.world.entity.Mob mob)
	{
	}

	public boolean m_148306_(net.minecraft.world.entity.Entity entity)
	{
		return true;
	}

	public boolean hasLineOfSight(net.minecraft.world.entity.Entity entity)
	{
		return this.m_148306_(entity);
	}
}
