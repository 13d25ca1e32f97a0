// Stand-in for Minecraft 1.16.5: the container a chest opens, plain bodies.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;

/**
 * A chest's container: a slot for each of the chest's slots, in rows of nine, above the player's
 * inventory (its three rows, then its hot bar). Valid while the chest is.
 */
public class ChestContainer extends Container
{
	private final IInventory chest;

	public ChestContainer(int id, PlayerInventory playerInventory, IInventory chest)
	{
		super(null, id);
		this.chest = chest;
		int rows = chest.func_70302_i_() / 9;
		for (int slot = 0; slot < chest.func_70302_i_(); ++slot)
			this.func_75146_a(new Slot(chest, slot, 8 + slot % 9 * 18, 18 + slot / 9 * 18));
		for (int row = 0; row < 3; ++row)
			for (int column = 0; column < 9; ++column)
				this.func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 31 + (rows + row) * 18));
		for (int column = 0; column < 9; ++column)
			this.func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 89 + rows * 18));
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		return this.chest.func_70300_a(playerIn);
	}
}
