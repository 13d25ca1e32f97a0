// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class Camera
{
	private BlockPos blockPosition;
	private Entity entity;

	public BlockPos getBlockPosition()
	{
		return this.blockPosition;
	}

	public BlockPos m_90588_()
	{
		return this.blockPosition;
	}

	public Entity getEntity()
	{
		return this.entity;
	}

	public Entity m_90592_()
	{
		return this.entity;
	}
}
