// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal
{
	protected final float f_25985_;
	protected final float probability;

	public WaterAvoidingRandomStrollGoal(net.minecraft.world.entity.PathfinderMob mob, double speedModifier)
	{
		// The game's default chance is 0.001, not 0.
		this(mob, speedModifier, 0.0F);
	}

	public WaterAvoidingRandomStrollGoal(net.minecraft.world.entity.PathfinderMob mob, double speedModifier, float probability)
	{
		super(mob, speedModifier);
		this.f_25985_ = this.probability = probability;
	}
}
