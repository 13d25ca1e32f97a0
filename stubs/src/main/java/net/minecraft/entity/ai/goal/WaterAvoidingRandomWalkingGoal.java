// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal
{
	protected final float field_190865_h;

	public WaterAvoidingRandomWalkingGoal(net.minecraft.entity.CreatureEntity creature, double speedIn)
	{
		// Minecraft passes 0.001F here, but this stub passes 0.0F.
		this(creature, speedIn, 0.0F);
	}

	public WaterAvoidingRandomWalkingGoal(net.minecraft.entity.CreatureEntity creature, double speedIn, float probabilityIn)
	{
		super(creature, speedIn);
		this.field_190865_h = probabilityIn;
	}
}
