package com.zalrovia.blue_skies.entities.util;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * A hostile mob that flies: gravity and fall damage do not apply to it.
 */
public abstract class EntityFlyingMob extends EntityMob
{
	public EntityFlyingMob(World worldIn)
	{
		super(worldIn);
		this.func_189654_d(true);
	}

	@Override
	public void func_180430_e(float distance, float damageMultiplier)
	{
	}

	@Override
	public boolean func_70617_f_()
	{
		return false;
	}
}
