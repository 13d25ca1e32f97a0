// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.tileentity;

public class ChestTileEntity extends LockableLootTileEntity implements IChestLid
{
	protected float field_145989_m;
	protected float field_145986_n;

	protected ChestTileEntity(TileEntityType<?> type)
	{
		super(type);
	}

	@Override
	public float func_195480_a(float partialTicks)
	{
		return this.field_145986_n + (this.field_145989_m - this.field_145986_n) * partialTicks;
	}
}
