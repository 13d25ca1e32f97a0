// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.sensing;

public class Sensing
{
	private final net.minecraft.world.entity.Mob mob;

	public Sensing(net.minecraft.world.entity.Mob mob)
	{
		this.mob = mob;
	}

	/** The mob sees what its own sight (func_70685_l) sees: no block that stops movement between their eyes. */
	public boolean m_148306_(net.minecraft.world.entity.Entity entity)
	{
		return !(entity instanceof net.minecraft.entity.Entity seen) || this.mob == null || this.mob.func_70685_l(seen);
	}

	public boolean hasLineOfSight(net.minecraft.world.entity.Entity entity)
	{
		return this.m_148306_(entity);
	}
}
