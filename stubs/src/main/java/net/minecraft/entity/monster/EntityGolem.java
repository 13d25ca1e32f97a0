// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityGolem extends EntityCreature implements net.minecraft.entity.passive.IAnimals
{
	public EntityGolem(World worldIn)
	{
		super(worldIn);
	}
}
