// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class EntityRayTraceResult extends RayTraceResult
{
	private final Entity entity;

	public EntityRayTraceResult(Entity entity, Vector3d hitVec)
	{
		super(RayTraceResult.Type.ENTITY, hitVec, null, null);
		this.entity = entity;
	}

	public Entity func_216348_a()
	{
		return this.entity;
	}
}
