// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.control;

public class LookControl implements Control
{
	protected final net.minecraft.world.entity.Mob f_24937_;
	protected final net.minecraft.world.entity.Mob mob;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;
	protected boolean lookAtCooldown;

	public LookControl(net.minecraft.world.entity.Mob mob)
	{
		this.f_24937_ = mob;
		this.mob = mob;
	}

	public void m_24960_(net.minecraft.world.entity.Entity entity, float deltaYaw, float deltaPitch)
	{
		this.m_24946_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), deltaYaw, deltaPitch);
	}

	public void setLookAt(net.minecraft.world.entity.Entity entity, float deltaYaw, float deltaPitch)
	{
		this.m_24960_(entity, deltaYaw, deltaPitch);
	}

	/**
	 * This stub ignores the turn limits and only stores the point; the game's control keeps the
	 * limits and turns the head each tick.
	 */
	public void m_24946_(double x, double y, double z, float deltaYaw, float deltaPitch)
	{
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.lookAtCooldown = true;
	}

}
