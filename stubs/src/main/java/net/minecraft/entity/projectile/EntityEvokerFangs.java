// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityEvokerFangs extends Entity
{
	/**
	 * Stored only; Minecraft's fangs count this down, then bite.
	 */
	private int warmupDelayTicks;
	private EntityLivingBase caster;

	public EntityEvokerFangs(World worldIn)
	{
		super(worldIn);
	}

	public EntityEvokerFangs(World worldIn, double x, double y, double z, float rotation, int warmupDelay, EntityLivingBase casterIn)
	{
		this(worldIn);
		this.warmupDelayTicks = warmupDelay;
		this.caster = casterIn;
		this.field_70177_z = rotation * (180F / (float) Math.PI);
		this.func_70107_b(x, y, z);
	}
}
