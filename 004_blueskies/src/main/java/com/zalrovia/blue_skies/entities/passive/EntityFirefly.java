package com.zalrovia.blue_skies.entities.passive;

import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.world.World;

/**
 * A small glowing insect that drifts about at night and is harmless.
 */
public class EntityFirefly extends EntityAmbientCreature
{
	public EntityFirefly(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.3F, 0.3F);
		this.func_189654_d(true);
	}

	@Override
	public boolean func_70104_M()
	{
		return false;
	}

	@Override
	public void func_180430_e(float distance, float damageMultiplier)
	{
	}
}
