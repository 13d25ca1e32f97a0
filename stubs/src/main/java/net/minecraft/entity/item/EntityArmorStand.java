// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityArmorStand extends EntityLivingBase
{
	public EntityArmorStand(World worldIn)
	{
		super(worldIn);
	}

	public EntityArmorStand(World worldIn, double posX, double posY, double posZ)
	{
		this(worldIn);
		this.func_70107_b(posX, posY, posZ);
	}
}
