// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.tileentity;

import net.minecraft.world.spawner.AbstractSpawner;

public class MobSpawnerTileEntity extends TileEntity
{
	private final AbstractSpawner field_145882_a = new AbstractSpawner() {};

	public MobSpawnerTileEntity()
	{
		super(null);
	}

	public AbstractSpawner func_145881_a()
	{
		return this.field_145882_a;
	}
}
