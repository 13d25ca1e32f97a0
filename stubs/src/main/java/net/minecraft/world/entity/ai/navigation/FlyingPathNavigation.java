// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.navigation;

public class FlyingPathNavigation extends net.minecraft.pathfinding.PathNavigator
{
	public FlyingPathNavigation(net.minecraft.world.entity.Mob mob, net.minecraft.world.World level)
	{
		super(mob, level);
	}

	public void m_26440_(boolean canOpenDoors)
	{
	}

	public void m_26443_(boolean canPassDoors)
	{
	}

}
