/*
 * Menu showing the player's inventory plus four arc slots taken from the player's capability. The
 * inventory slots are added first and the arc slots last, which fixes the indices that the
 * shift-click routing uses. Shift-clicks call the arc items' equip or unequip hooks as they cross
 * into or out of the arc slots, then refresh the player's arcs.
 */
package com.zalrovia.blue_skies.client.gui.container;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.capability.util.ISkiesPlayer;
import com.zalrovia.blue_skies.items.arcs.IArcItem;
import com.zalrovia.blue_skies.registries.SkiesContainers;
import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class ArcsContainer extends Container
{
	public ArcsContainer(int id, PlayerInventory inventory, PlayerEntity player)
	{
		super(SkiesContainers.ARC_INVENTORY, id);

		// With a null player or inventory the menu is created with no slots at all.
		if (player == null || inventory == null)
			return;

		for (int i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(inventory, i, 8 + i * 18, 142));
		}

		for (int y = 0; y < 3; ++y)
		{
			for (int x = 0; x < 9; ++x)
			{
				// Row y covers player inventory indices 9(y+1) to 9(y+1)+8, so the rows together
				// cover 9–35.
				this.func_75146_a(new Slot(inventory, x + (y + 1) * 9, 8 + x * 18, 84 + y * 18));
			}
		}

		// Without the capability, no arc slots are added.
		player.getCapability(SkiesPlayer.INSTANCE).ifPresent(cap ->
		{
			ISkiesPlayer skies = (ISkiesPlayer) cap;
			// Screen positions for arc slots 0–3, in order.
			List<Pair<Integer, Integer>> poses = ImmutableList.of(Pair.of(109, 18), Pair.of(109, 48), Pair.of(88, 33), Pair.of(130, 33));

			for (int i = 0; i < 4; i++)
				this.func_75146_a(new ArcSlot(skies.getArcInventory(), player, i, poses.get(i)));
		});

	}

	public void func_75134_a(PlayerEntity player)
	{
		super.func_75134_a(player);
	}

	public boolean func_75145_c(PlayerEntity player)
	{
		// No distance or block check, so the menu stays open for as long as the client keeps it.
		return true;
	}

	// Slots 0-8 are the hotbar, 9-35 the main inventory and 36 onward the arc slots
	public ItemStack func_82846_b(PlayerEntity player, int index)
	{
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		ItemStack slotStack = slot.func_75211_c();
		// The copy is taken before the null check and returned even when the slot is empty.
		itemstack = slotStack.func_77946_l();

		if (slot != null && slot.func_75216_d())
		{
			if (index >= 0 && index < 9)
			{
				// Items first try the arc slots (36–39). Only if none fit do they move to the main
				// inventory.
				if (!this.func_75135_a(slotStack, 36, 40, false))
				{
					if (!this.func_75135_a(slotStack, 9, 36, false))
						return ItemStack.field_190927_a;

				} else if (itemstack.func_77973_b() instanceof IArcItem)
					((IArcItem) itemstack.func_77973_b()).onEquip(itemstack, player);

			} else if (index >= 9 && index < 36)
			{
				if (!this.func_75135_a(slotStack, 36, 40, false))
				{
					if (!this.func_75135_a(slotStack, 0, 9, false))
						return ItemStack.field_190927_a;

				} else if (itemstack.func_77973_b() instanceof IArcItem)
					((IArcItem) itemstack.func_77973_b()).onEquip(itemstack, player);

			} else if ((index >= 36) && (index < 43))
			{
				if (!this.func_75135_a(slotStack, 9, 36, false))
				{
					if (!this.func_75135_a(slotStack, 0, 9, false))
						return ItemStack.field_190927_a;

					if (itemstack.func_77973_b() instanceof IArcItem)
						((IArcItem) itemstack.func_77973_b()).onUnequip(itemstack, player);

				} else if (itemstack.func_77973_b() instanceof IArcItem)
					((IArcItem) itemstack.func_77973_b()).onUnequip(itemstack, player);

			}

			if (slotStack.func_190926_b())
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();
		}

		// Runs after every shift-click, even when nothing moved.
		SkiesPlayer.ifPresent(player, skies -> skies.getArcInventory().refreshArcs(player));

		return itemstack;
	}
}
