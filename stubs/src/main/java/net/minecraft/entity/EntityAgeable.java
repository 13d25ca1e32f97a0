// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature
{
	private int growingAge;

	public EntityAgeable(World worldIn)
	{
		super(worldIn);
	}

	public abstract EntityAgeable func_90011_a(EntityAgeable ageable);
	public boolean func_70631_g_() { return this.growingAge < 0; }
}
