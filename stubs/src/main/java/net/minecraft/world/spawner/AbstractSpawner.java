// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.spawner;

import net.minecraft.entity.EntityType;

public abstract class AbstractSpawner
{
	private EntityType<?> entityType;

	public void func_200876_a(EntityType<?> type)
	{
		this.entityType = type;
	}
}
