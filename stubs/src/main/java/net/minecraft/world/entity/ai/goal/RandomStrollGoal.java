// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal;

public class RandomStrollGoal extends Goal
{
	protected final net.minecraft.world.entity.PathfinderMob f_25725_;
	protected final net.minecraft.world.entity.PathfinderMob mob;
	protected final double f_25729_;
	protected final double speedModifier;
	protected int f_25730_;
	protected int interval;

	public RandomStrollGoal(net.minecraft.world.entity.PathfinderMob mob, double speedModifier)
	{
		this(mob, speedModifier, 1);
	}

	public RandomStrollGoal(net.minecraft.world.entity.PathfinderMob mob, double speedModifier, int interval)
	{
		this.f_25725_ = this.mob = mob;
		this.f_25729_ = this.speedModifier = speedModifier;
		this.f_25730_ = this.interval = interval;
	}

	/**
	 * Gives no position, and the goal never starts; the game's picks a random nearby spot.
	 */
	protected net.minecraft.world.phys.Vec3 m_7037_()
	{
		return null;
	}

}
