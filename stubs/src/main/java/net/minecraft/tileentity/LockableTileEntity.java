// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.tileentity;

public abstract class LockableTileEntity extends TileEntity
{
	protected LockableTileEntity(TileEntityType<?> type)
	{
		super(type);
	}
}
