// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.controller;

public class MovementController extends net.minecraft.world.entity.ai.control.MoveControl
{
	protected final net.minecraft.entity.MobEntity field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected float field_188489_f;
	protected float field_188490_g;
	protected MovementController.Action field_188491_h = MovementController.Action.WAIT;

	public MovementController(net.minecraft.entity.MobEntity mob)
	{
		super(mob);
		this.field_75648_a = mob;
	}

	public boolean func_75640_a()
	{
		return this.field_188491_h == MovementController.Action.MOVE_TO;
	}

	public double func_75638_b()
	{
		return this.field_75645_e;
	}

	public void func_75642_a(double x, double y, double z, double speed)
	{
		this.field_75646_b = x;
		this.field_75647_c = y;
		this.field_75644_d = z;
		this.field_75645_e = speed;
		this.field_188491_h = MovementController.Action.MOVE_TO;
	}

	public void func_188488_a(float forward, float strafe)
	{
		this.field_188489_f = forward;
		this.field_188490_g = strafe;
		this.field_188491_h = MovementController.Action.STRAFE;
	}

	/**
	 * Does nothing here, unlike Minecraft, where each tick drives the mob toward its set target or
	 * applies its strafe.
	 */
	public void func_75641_c()
	{
	}

	protected float func_75639_a(float angle, float target, float max)
	{
		float diff = target - angle;
		while (diff < -180.0F)
			diff += 360.0F;
		while (diff >= 180.0F)
			diff -= 360.0F;
		return angle + Math.max(-max, Math.min(max, diff));
	}

	public double func_179917_d()
	{
		return this.field_75646_b;
	}

	public double func_179919_e()
	{
		return this.field_75647_c;
	}

	public double func_179918_f()
	{
		return this.field_75644_d;
	}

	public enum Action
	{
		WAIT, MOVE_TO, STRAFE, JUMPING;
	}
}
