/*
 * A breedable animal of the mod: it keeps EntitySkiesAnimal's behaviour, sets its box size and two
 * base attributes, and breeds into a fresh reindeer.
 */
package com.zalrovia.blue_skies.entities.passive;

import com.zalrovia.blue_skies.entities.util.EntitySkiesAnimal;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityReindeer extends EntitySkiesAnimal
{
	public EntityReindeer(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.9F, 1.6F);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	@Override
	public EntityReindeer func_90011_a(EntityAgeable ageable)
	{
		// The child is a plain new reindeer; nothing is copied from either parent.
		return new EntityReindeer(this.field_70170_p);
	}
}
