// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult
{
	private final Entity entity;

	public EntityHitResult(Entity entity, Vec3 location)
	{
		super(location);
		this.entity = entity;
	}

	public Entity m_82443_()
	{
		return this.entity;
	}

	@Override
	public HitResult.Type getType()
	{
		return HitResult.Type.ENTITY;
	}
}
