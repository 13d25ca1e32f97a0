// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityPolarBear extends net.minecraft.entity.passive.EntityAnimal
{
	public EntityPolarBear(World worldIn)
	{
		super(worldIn);
	}

	public EntityAgeable func_90011_a(EntityAgeable ageable) { return new EntityPolarBear(this.field_70170_p); }
}
