// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.navigation;

public class GroundPathNavigation extends net.minecraft.pathfinding.PathNavigator
{
	public GroundPathNavigation(net.minecraft.world.entity.Mob mob, net.minecraft.world.World level)
	{
		super(mob, level);
	}

	public void m_26477_(boolean canOpenDoors)
	{
	}

}
