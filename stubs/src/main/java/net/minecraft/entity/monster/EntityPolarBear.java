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
	public boolean func_189793_df() { return false; }
	public void func_189794_p(boolean standing) {}
	public float func_189795_r(float partialTicks) { return 0.0F; }
}
