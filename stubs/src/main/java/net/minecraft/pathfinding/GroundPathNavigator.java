// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.pathfinding;

public class GroundPathNavigator extends net.minecraft.world.entity.ai.navigation.GroundPathNavigation
{
	public GroundPathNavigator(net.minecraft.entity.MobEntity entitylivingIn, net.minecraft.world.World worldIn)
	{
		super(entitylivingIn, worldIn);
	}

}
