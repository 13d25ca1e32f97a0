// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.tileentity;

/**
 * The chest under its 1.16 name; the later ChestBlockEntity is this same chest and extends it.
 */
public abstract class ChestTileEntity extends net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity implements IChestLid
{
	protected float field_145989_m;
	protected float field_145986_n;

	protected ChestTileEntity(net.minecraft.world.level.block.entity.BlockEntityType<?> type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state)
	{
		super(type, pos, state);
	}

	@Override
	public float func_195480_a(float partialTicks)
	{
		return this.field_145986_n + (this.field_145989_m - this.field_145986_n) * partialTicks;
	}
}
