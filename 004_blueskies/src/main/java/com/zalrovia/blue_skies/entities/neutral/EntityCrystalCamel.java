/*
 * A breedable animal of the mod: it keeps EntitySkiesAnimal's behaviour, sets its own box size and
 * two base attributes, and breeds into a fresh camel.
 */
package com.zalrovia.blue_skies.entities.neutral;

import com.zalrovia.blue_skies.entities.util.EntitySkiesAnimal;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityCrystalCamel extends EntitySkiesAnimal
{
	public EntityCrystalCamel(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1.7F, 2.375F);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	@Override
	public EntityCrystalCamel func_90011_a(EntityAgeable ageable)
	{
		// The child is a plain new camel in the parent's world; neither parent passes any state
		// on.
		return new EntityCrystalCamel(this.field_70170_p);
	}
}
