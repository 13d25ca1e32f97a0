// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.pathfinding;

public class ClimberPathNavigator extends GroundPathNavigator
{
	public ClimberPathNavigator(net.minecraft.entity.MobEntity entityLivingIn, net.minecraft.world.World worldIn)
	{
		super(entityLivingIn, worldIn);
	}
}
