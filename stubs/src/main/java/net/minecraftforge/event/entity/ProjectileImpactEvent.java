// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;

public class ProjectileImpactEvent extends EntityEvent
{
	private final HitResult rayTraceResult;

	public ProjectileImpactEvent(Projectile projectile, HitResult rayTraceResult)
	{
		super(projectile);
		this.rayTraceResult = rayTraceResult;
	}

	public Projectile getProjectile()
	{
		return (Projectile) this.entity;
	}

	public HitResult getRayTraceResult()
	{
		return this.rayTraceResult;
	}
}
