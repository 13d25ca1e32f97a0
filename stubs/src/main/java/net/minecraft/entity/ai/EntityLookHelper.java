// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityLookHelper
{
	private final EntityLiving entity;
	private double posX, posY, posZ;

	public EntityLookHelper(EntityLiving entitylivingIn)
	{
		this.entity = entitylivingIn;
	}

	/**
	 * Aims at posY; Minecraft uses eye height for living targets.
	 */
	public void func_75651_a(Entity entityIn, float deltaYaw, float deltaPitch) { this.func_75650_a(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, deltaYaw, deltaPitch); }
	public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) { this.posX = x; this.posY = y; this.posZ = z; }
}
