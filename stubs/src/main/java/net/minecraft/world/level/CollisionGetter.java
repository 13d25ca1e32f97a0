// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level;

public interface CollisionGetter extends BlockGetter
{
	default boolean noCollision(net.minecraft.world.phys.AABB box)
	{
		return true;
	}
}
