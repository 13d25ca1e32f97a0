// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.controller;

public class LookController extends net.minecraft.world.entity.ai.control.LookControl
{
	protected final net.minecraft.entity.MobEntity field_75659_a;
	protected float field_75657_b;
	protected float field_75658_c;
	protected boolean field_75655_d;
	protected double field_75656_e;
	protected double field_75653_f;
	protected double field_75654_g;

	public LookController(net.minecraft.entity.MobEntity mob)
	{
		super(mob);
		this.field_75659_a = mob;
	}

	public void func_220674_a(net.minecraft.util.math.vector.Vector3d pos)
	{
		this.func_220679_a(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
	}

	public void func_75651_a(net.minecraft.entity.Entity entity, float deltaYaw, float deltaPitch)
	{
		this.func_75650_a(entity.func_226277_ct_(), entity.func_226280_cw_(), entity.func_226281_cx_(), deltaYaw, deltaPitch);
	}

	public void func_220679_a(double x, double y, double z)
	{
		this.func_75650_a(x, y, z, 0.0F, 0.0F);
	}

	public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch)
	{
		this.field_75656_e = x;
		this.field_75653_f = y;
		this.field_75654_g = z;
		this.field_75657_b = deltaYaw;
		this.field_75658_c = deltaPitch;
		this.field_75655_d = true;
	}

	/**
	 * Does nothing here, unlike Minecraft, where each tick turns the mob's head toward the set
	 * look point.
	 */
	public void func_75649_a()
	{
	}
}
