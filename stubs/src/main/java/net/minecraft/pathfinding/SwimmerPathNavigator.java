// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.pathfinding;

public class SwimmerPathNavigator extends PathNavigator
{
	public SwimmerPathNavigator(net.minecraft.entity.MobEntity entitylivingIn, net.minecraft.world.World worldIn)
	{
		super(entitylivingIn, worldIn);
	}
}
