// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityMoveHelper
{
	protected final EntityLiving field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected EntityMoveHelper.Action field_188491_h = EntityMoveHelper.Action.WAIT;

	public EntityMoveHelper(EntityLiving entitylivingIn)
	{
		this.field_75648_a = entitylivingIn;
	}

	public boolean func_75640_a() { return this.field_188491_h == EntityMoveHelper.Action.MOVE_TO; }
	public void func_75642_a(double x, double y, double z, double speedIn)
	{
		this.field_75646_b = x;
		this.field_75647_c = y;
		this.field_75644_d = z;
		this.field_75645_e = speedIn;
		this.field_188491_h = EntityMoveHelper.Action.MOVE_TO;
	}
	/**
	 * Empty here, so MOVE_TO never resets to WAIT or moves the entity as Minecraft does.
	 */
	public void func_75641_c() {}
	public double func_179917_d() { return this.field_75646_b; }
	public double func_179919_e() { return this.field_75647_c; }
	public double func_179918_f() { return this.field_75644_d; }

	public static enum Action
	{
		WAIT, MOVE_TO, STRAFE, JUMPING;
	}
}
