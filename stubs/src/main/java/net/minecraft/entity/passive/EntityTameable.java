// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal
{
	public EntityTameable(World worldIn)
	{
		super(worldIn);
	}

	public boolean func_70909_n() { return false; }
	public boolean func_70906_o() { return false; }
}
