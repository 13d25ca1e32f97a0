// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.tileentity;

/**
 * The chest under its 1.16 name; the later ChestBlockEntity is this same chest and extends it.
 * Its 1.16 inventory names read and write the later slots, and it opens a chest container.
 */
public abstract class ChestTileEntity extends net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity implements IChestLid, net.minecraft.inventory.IInventory, net.minecraft.inventory.container.INamedContainerProvider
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

	@Override
	public int func_70302_i_()
	{
		return this.getContainerSize();
	}

	@Override
	public net.minecraft.item.ItemStack func_70301_a(int index)
	{
		return net.minecraft.item.ItemStack.legacy(this.getItem(index));
	}

	@Override
	public void func_70299_a(int index, net.minecraft.item.ItemStack stack)
	{
		this.setItem(index, stack);
	}

	@Override
	public net.minecraft.item.ItemStack func_70298_a(int index, int count)
	{
		return net.minecraft.item.ItemStack.legacy(this.removeItem(index, count));
	}

	@Override
	public boolean func_70300_a(net.minecraft.entity.player.PlayerEntity player)
	{
		return this.stillValid(player);
	}

	@Override
	public net.minecraft.util.text.ITextComponent func_145748_c_()
	{
		return this.getDisplayName();
	}

	// Opening the chest for a player rolls its loot table first, as the later name does.
	@Override
	public net.minecraft.inventory.container.Container createMenu(int id, net.minecraft.entity.player.PlayerInventory playerInventory, net.minecraft.entity.player.PlayerEntity player)
	{
		this.unpackLootTable(player);
		return new net.minecraft.inventory.container.ChestContainer(id, playerInventory, this);
	}
}
