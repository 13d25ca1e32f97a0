package com.zalrovia.blue_skies.entities.neutral;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.world.World;

/**
 * A bear of the Everdawn's shaded woods; it fights back as the polar bear does.
 */
public class EntityNightshadeBear extends EntityPolarBear
{
	public EntityNightshadeBear(World worldIn)
	{
		super(worldIn);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable)
	{
		return new EntityNightshadeBear(this.field_70170_p);
	}
}
