// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class Camera
{
	private BlockPos blockPosition;
	private Entity entity;

	// Set up as the game's renderer does each frame: on the entity, at the block of its eyes.
	public void m_90575_(net.minecraft.world.level.BlockGetter level, Entity entity, boolean detached, boolean mirrored, float partialTick)
	{
		this.entity = entity;
		this.blockPosition = BlockPos.containing(entity.getX(), entity.m_20188_(), entity.getZ());
	}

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
