// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class ItemCombinerMenuSlotDefinition
{
	private final List<int[]> slots;
	private final int[] resultSlot;

	ItemCombinerMenuSlotDefinition(List<int[]> slots, int[] resultSlot)
	{
		this.slots = slots;
		this.resultSlot = resultSlot;
	}

	public static ItemCombinerMenuSlotDefinition.Builder m_266303_()
	{
		return new ItemCombinerMenuSlotDefinition.Builder();
	}

	public List<int[]> getSlots()
	{
		return this.slots;
	}

	public int[] getResultSlot()
	{
		return this.resultSlot;
	}

	public static class Builder
	{
		private final List<int[]> slots = new ArrayList<>();
		private int[] resultSlot = new int[3];

		public ItemCombinerMenuSlotDefinition.Builder m_266197_(int slotIndex, int x, int y, Predicate<ItemStack> mayPlace)
		{
			// The mayPlace predicate is dropped in this stub, so slots built from this definition
			// accept any stack, unlike the game.
			this.slots.add(new int[] { slotIndex, x, y });
			return this;
		}

		public ItemCombinerMenuSlotDefinition.Builder m_266198_(int slotIndex, int x, int y)
		{
			this.resultSlot = new int[] { slotIndex, x, y };
			return this;
		}

		public ItemCombinerMenuSlotDefinition m_266441_()
		{
			return new ItemCombinerMenuSlotDefinition(this.slots, this.resultSlot);
		}
	}
}
