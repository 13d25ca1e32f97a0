/*
 * A tameable animal that takes its AI tasks from the shared EntitySkiesAnimal.addTasks instead of
 * building its own, sets two base attributes (10 and 0.25), and breeds into a fresh fox.
 */
package com.zalrovia.blue_skies.entities.passive;

import com.zalrovia.blue_skies.entities.util.EntitySkiesAnimal;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.world.World;

public class EntityCosmicFox extends EntityTameable
{
	public EntityCosmicFox(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.6F, 0.7F);
	}

	/**
	 * The tasks of the mod's other animals.
	 */
	@Override
	protected void func_184651_r()
	{
		// Replaces the task setup of EntityTameable entirely, so nothing from that class's own
		// task list is added here.
		EntitySkiesAnimal.addTasks(this);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	@Override
	public EntityCosmicFox func_90011_a(EntityAgeable ageable)
	{
		// The child is a new fox in the parent's world with no state copied over.
		return new EntityCosmicFox(this.field_70170_p);
	}
}
