// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityVex extends EntityMob
{
	private EntityLiving owner;

	public EntityVex(World worldIn)
	{
		super(worldIn);
	}

	public EntityLiving func_190645_o() { return this.owner; }
}
