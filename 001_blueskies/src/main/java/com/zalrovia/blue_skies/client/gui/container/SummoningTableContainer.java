package com.zalrovia.blue_skies.client.gui.container;

import com.zalrovia.blue_skies.items.tools.weapons.SummoningTomeItem;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesContainers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;

/**
 * The summoning table's container: slot 0 holds the tome, slot 1 the soul, and the player's
 * inventory follows. The screen's tome button sends a ChangeTomePacket, and the server calls
 * onTomeButtonPressed with whether golems are now chosen, which turns the tome to that page. The
 * table's items go back to the player when the screen closes.
 */
public class SummoningTableContainer extends Container
{
	private final IInventory tableInventory = new Inventory(2)
	{
		@Override
		public void func_70296_d()
		{
			super.func_70296_d();
			SummoningTableContainer.this.func_75130_a(this);
		}
	};
	private final IWorldPosCallable worldPos;

	public SummoningTableContainer(int id, PlayerInventory playerInv)
	{
		this(id, playerInv, IWorldPosCallable.field_221489_a);
	}

	public SummoningTableContainer(int id, PlayerInventory playerInv, IWorldPosCallable worldPos)
	{
		super(SkiesContainers.SUMMONING_TABLE, id);
		this.worldPos = worldPos;
		this.func_75146_a(new Slot(this.tableInventory, 0, 27, 47));
		this.func_75146_a(new Slot(this.tableInventory, 1, 76, 47));

		for (int row = 0; row < 3; ++row)
			for (int column = 0; column < 9; ++column)
				this.func_75146_a(new Slot(playerInv, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
		for (int column = 0; column < 9; ++column)
			this.func_75146_a(new Slot(playerInv, column, 8 + column * 18, 142));
	}

	/**
	 * Turns the tome in slot 0 to the chosen page, while a soul lies in slot 1.
	 */
	public void onTomeButtonPressed(boolean enablingGolems)
	{
		ItemStack tome = this.tableInventory.func_70301_a(0);
		if (tome.func_77973_b() instanceof SummoningTomeItem && !this.tableInventory.func_70301_a(1).func_190926_b())
			SummoningTomeItem.setSummonsGolems(tome, enablingGolems);
		this.func_75142_b();
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		return func_216963_a(this.worldPos, playerIn, SkiesBlocks.summoning_table);
	}

	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index)
	{
		ItemStack copy = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d())
		{
			ItemStack stack = slot.func_75211_c();
			copy = stack.func_77946_l();
			if (index < 2)
			{
				if (!this.func_75135_a(stack, 2, 38, true))
					return ItemStack.field_190927_a;
			}
			else if (!this.func_75135_a(stack, 0, 2, false))
				return ItemStack.field_190927_a;

			if (stack.func_190926_b())
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();
		}
		return copy;
	}

	@Override
	public void func_75134_a(PlayerEntity playerIn)
	{
		super.func_75134_a(playerIn);
		this.worldPos.func_221486_a((world, pos) -> this.func_193327_a(playerIn, world, this.tableInventory));
	}
}
