// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity
{
	public Entity field_70250_c;
	private double damage;
	private int knockbackStrength;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;

	public EntityArrow(World worldIn)
	{
		super(worldIn);
	}

	public EntityArrow(World worldIn, EntityLivingBase shooter)
	{
		this(worldIn);
		this.field_70250_c = shooter;
		this.func_70107_b(shooter.field_70165_t, shooter.field_70163_u + (double) shooter.func_70047_e(), shooter.field_70161_v);
	}

	/**
	 * Ignores the inaccuracy, unlike Minecraft, which adds random spread to the direction.
	 */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		double f = Math.sqrt(x * x + y * y + z * z);
		this.func_70016_h(x / f * velocity, y / f * velocity, z / f * velocity);
	}

	public void func_70239_b(double damageIn) { this.damage = damageIn; }
	public void func_70240_a(int knockbackStrengthIn) { this.knockbackStrength = knockbackStrengthIn; }
	/**
	 * Empty here, where Minecraft applies the shooter's bow enchantments.
	 */
	public void func_190547_a(EntityLivingBase p_190547_1_, float p_190547_2_) {}

	public static enum PickupStatus
	{
		DISALLOWED, ALLOWED, CREATIVE_ONLY;
	}
}
