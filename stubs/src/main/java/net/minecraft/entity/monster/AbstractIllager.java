// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public abstract class AbstractIllager extends EntityMob
{
	public AbstractIllager(World worldIn)
	{
		super(worldIn);
	}

}
