// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends net.minecraft.tileentity.ChestTileEntity
{
	// Three rows of nine, the count the mod's own chest (TileEntitySkyChest) holds.
	private NonNullList<ItemStack> items = NonNullList.withSize(27, ItemStack.EMPTY);

	protected ChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state)
	{
		super(type, pos, state);
	}

	public ChestBlockEntity(BlockPos pos, BlockState state)
	{
		this(null, pos, state);
	}

	@Override
	public int getContainerSize()
	{
		return this.items.size();
	}

	@Override
	protected Component getDefaultName()
	{
		// No default name here, unlike Minecraft's translated chest title.
		return null;
	}

	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory inventory)
	{
		return null;
	}

	@Override
	protected NonNullList<ItemStack> getItems()
	{
		return this.items;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> items)
	{
		this.items = items;
	}

	/**
	 * Always 0 here, unlike Minecraft, which counts the players who have the chest at pos open.
	 */
	public static int getOpenCount(net.minecraft.world.level.BlockGetter level, BlockPos pos)
	{
		return 0;
	}

}
