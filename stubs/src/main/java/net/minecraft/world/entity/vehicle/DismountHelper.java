// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.vehicle;

public class DismountHelper
{
	public static net.minecraft.world.phys.Vec3 m_38441_(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.CollisionGetter level, net.minecraft.core.BlockPos pos, boolean onlySafe)
	{
		return new net.minecraft.world.phys.Vec3(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D);
	}
}
